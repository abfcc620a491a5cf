// Stand-in for OkHttpFinal (cn.finalteam) OkHttpFinal (unserved library): builds its client from the configuration (the app only initialises it).
package cn.finalteam.okhttpfinal;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class OkHttpFinal {
    private static final OkHttpFinal INSTANCE = new OkHttpFinal();
    private OkHttpClient mOkHttpClient;
    private OkHttpFinalConfiguration mConfiguration;

    public static OkHttpFinal getInstance() {
        return INSTANCE;
    }

    public synchronized void init(OkHttpFinalConfiguration configuration) {
        mConfiguration = configuration;
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(configuration.timeout, TimeUnit.MILLISECONDS)
                .readTimeout(configuration.timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(configuration.timeout, TimeUnit.MILLISECONDS);
        for (Interceptor interceptor : configuration.interceptors) builder.addInterceptor(interceptor);
        mOkHttpClient = builder.build();
    }
}
