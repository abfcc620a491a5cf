// Stand-in for okhttputils (com.zhy) OkHttpUtils (unserved library): holds the app's OkHttpClient and starts request builders.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static volatile OkHttpUtils sInstance;
    private final OkHttpClient mOkHttpClient;

    private OkHttpUtils(OkHttpClient client) {
        mOkHttpClient = client == null ? new OkHttpClient() : client;
    }

    public static synchronized OkHttpUtils initClient(OkHttpClient client) {
        // Replaces any earlier instance; the library keeps the first one and returns it, ignoring
        // later clients.
        sInstance = new OkHttpUtils(client);
        return sInstance;
    }

    public static OkHttpUtils getInstance() {
        return sInstance != null ? sInstance : initClient(null);
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }
}
