// Stand-in for okhttputils (com.zhy) RequestCall (unserved library): sends the request through OkHttpUtils' client and reports on the main thread.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request mRequest;

    public RequestCall(Request request) {
        mRequest = request;
    }

    @SuppressWarnings("unchecked")
    public void execute(final Callback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        // Callbacks always get id 0 in this stub, unlike okhttputils, which passes the id set on
        // the request builder and also calls onBefore and onAfter.
        OkHttpUtils.getInstance().getOkHttpClient().newCall(mRequest).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(call, e, 0));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        IOException e = new IOException("request failed, response's code is : " + response.code());
                        main.post(() -> callback.onError(call, e, 0));
                        return;
                    }
                    Object result = callback.parseNetworkResponse(response, 0);
                    main.post(() -> callback.onResponse(result, 0));
                } catch (Exception e) {
                    main.post(() -> callback.onError(call, e, 0));
                } finally {
                    response.close();
                }
            }
        });
    }
}
