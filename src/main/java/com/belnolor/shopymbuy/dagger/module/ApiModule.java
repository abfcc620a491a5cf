/*
 * Dagger module that builds one application-scoped OkHttpClient and two ApiService instances that
 * share it, told apart by the ApiLife qualifier. The client gets 30-second connect, write and read
 * timeouts and always connects directly. It uses TLS through a socket factory built around a
 * MyX509TrustManager. Every request passes through RequestDeal.dealRequest and then
 * HandlerNoDataExceptionInterceptor. Both services target Constants.Request.HOST and return RxJava
 * 2 types; they differ only in their fallback converter, StringConverterFactory for STRING and
 * Gson for SELFT. The client provider takes a Context qualified as application-lived, so the
 * component must also bind one, as AppModule does.
 */
package com.belnolor.shopymbuy.dagger.module;

import android.content.Context;

import com.belnolor.shopymbuy.constants.Constants;
import com.belnolor.shopymbuy.dagger.scope.ApiLife;
import com.belnolor.shopymbuy.dagger.scope.AppScope;
import com.belnolor.shopymbuy.dagger.scope.ContextLife;
import com.belnolor.shopymbuy.retrofit.Convert.StringConverterFactory;
import com.belnolor.shopymbuy.retrofit.api.ApiService;
import com.belnolor.shopymbuy.utils.MyX509TrustManager;
import com.belnolor.shopymbuy.utils.RequestDeal;
import com.belnolor.shopymbuy.utils.rxjava.HandlerNoDataExceptionInterceptor;

import dagger.Module;
import dagger.Provides;

import java.net.Proxy;
import java.security.GeneralSecurityException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@Module
public class ApiModule {
    @Provides
    @AppScope
    public OkHttpClient provideClient(@ContextLife(ContextLife.Life.Application) Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        // Proxy.NO_PROXY makes every connection go direct, whatever system proxy settings or proxy
        // selector are in place.
        builder.proxy(Proxy.NO_PROXY);
        MyX509TrustManager trustManager = new MyX509TrustManager();
        // OkHttp takes the trust manager alongside the factory so it can handle certificate
        // chains, so the same instance that initialises the SSL context is passed here.
        builder.sslSocketFactory(getDefaultSSLSocketFactory(trustManager), trustManager);


        // Application interceptors run in the order they are added, so RequestDeal sees each
        // outgoing request before HandlerNoDataExceptionInterceptor does, and the response comes
        // back through them in reverse order.
        builder.addInterceptor(chain -> RequestDeal.dealRequest(chain));
        builder.addInterceptor(new HandlerNoDataExceptionInterceptor());

        return builder.build();
    }


    /**
     * AppScope makes this a single instance per application component, and the STRING qualifier
     * keeps it apart from the SELFT binding below.
     */
    @Provides
    @ApiLife(ApiLife.ApiFrom.STRING)
    @AppScope
    public ApiService provideStringApi(OkHttpClient client){
        // Retrofit uses the first converter factory that accepts a type, so scalar and String
        // bodies go to the scalars converter before StringConverterFactory is tried.
        return new Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(new StringConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(Constants.Request.HOST)
                .client(client)
                .build()
                .create(ApiService.class);
    }

    @Provides
    @ApiLife(ApiLife.ApiFrom.SELFT)
    @AppScope
    public ApiService provideSelfApi(OkHttpClient client){
        // Gson accepts any type, so it has to stay after the scalars converter; with it last,
        // String and primitive bodies are still read as plain text.
        return new Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(Constants.Request.HOST)
                .client(client)
                .build()
                .create(ApiService.class);
    }


    // -------------------- 如下二选一 的SSL证书设置  ------------------------------------------

    // 一、使用 MyX509TrustManager 的SSL设置
    private static SSLSocketFactory getDefaultSSLSocketFactory(MyX509TrustManager trustManager) {
        try {
            // Null key managers and a null SecureRandom make the context use the provider
            // defaults, so no client certificate is offered.
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            return sslContext.getSocketFactory();

        } catch (GeneralSecurityException e) {
            // A missing TLS algorithm or a failed init becomes an unchecked error, so
            // provideClient does not need to declare a checked exception.
            throw new AssertionError(); // The system has no TLS. Just give up.
        }
    }

    // 二、使用空的 TrustManager 数组的SSL设置
    private static SSLSocketFactory get55GoSSLSocketFactory(Context context) {
        try {
            // Built the same way as the factory above, but the context is given an empty trust
            // manager array instead of a custom one.
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[0], null);
            return sslContext.getSocketFactory();

        } catch (GeneralSecurityException e) {
            throw new AssertionError(); // The system has no TLS. Just give up.
        }

    }

}
