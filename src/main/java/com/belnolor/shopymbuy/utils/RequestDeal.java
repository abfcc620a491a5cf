package com.belnolor.shopymbuy.utils;

import android.text.TextUtils;

import com.belnolor.shopymbuy.repertory.share.UserRepertory;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestDeal {

    /**
     * Sends the logged-in user's token as header "Token", as the app's direct OkHttp calls do. A
     * request that already carries one, or made while no token is stored, goes out unchanged.
     */
    public static Response dealRequest(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String token = UserRepertory.getUserToken();
        if (!TextUtils.isEmpty(token) && request.header("Token") == null) {
            request = request.newBuilder().header("Token", token).build();
        }
        return chain.proceed(request);
    }
}
