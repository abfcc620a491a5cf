// Stand-in for okhttputils (com.zhy) PostStringBuilder (unserved library): a POST whose body is one string of the given media type.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostStringBuilder {
    private final Request.Builder mRequest = new Request.Builder();
    private String mUrl;
    private String mContent;
    private MediaType mMediaType = MediaType.parse("text/plain;charset=utf-8");

    public PostStringBuilder url(String url) {
        mUrl = url;
        return this;
    }

    public PostStringBuilder addHeader(String key, String value) {
        mRequest.addHeader(key, value);
        return this;
    }

    public PostStringBuilder content(String content) {
        mContent = content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        // A null type is kept, leaving the body untyped; the library then falls back to plain
        // text.
        mMediaType = mediaType;
        return this;
    }

    public RequestCall build() {
        return new RequestCall(mRequest.url(mUrl).post(RequestBody.create(mMediaType, mContent)).build());
    }
}
