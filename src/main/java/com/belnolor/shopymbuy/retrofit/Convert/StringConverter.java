/*
 * Retrofit converter that turns a response body into its full text as one String.
 */
package com.belnolor.shopymbuy.retrofit.Convert;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class StringConverter implements Converter<ResponseBody, String> {
    @Override
    public String convert(ResponseBody value) throws IOException {
        // ResponseBody.string() reads the whole body into memory and closes it, decoding with the
        // charset from Content-Type or UTF-8.
        return value.string();
    }
}
