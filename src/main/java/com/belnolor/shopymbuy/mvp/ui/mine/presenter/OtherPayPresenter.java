/*
 * Requests bill data for OtherPayView with one form POST carrying status 2 and the user token,
 * sent through a new OkHttpClient built for that call.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.presenter;

import com.belnolor.shopymbuy.basex.BasePresenter;
import com.belnolor.shopymbuy.mvp.ui.mine.view.OtherPayView;
import com.belnolor.shopymbuy.repertory.share.UserRepertory;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class OtherPayPresenter extends BasePresenter<OtherPayView> {


    public void otherPayData() {
        /**
         * 请求Token
         */
        String userToken = UserRepertory.getUserToken();

        // The status is fixed at the string "2"; the method takes no parameter to send a different
        // value.
        FormBody formBody = new FormBody.Builder()
                .add("status", "2")
                .build();

        Request request = new Request.Builder()
                .url("https://shop.example/api/admin/bill")
                .addHeader("Token", userToken)
                .post(formBody)
                .build();

        OkHttpClient okhttpClient = new OkHttpClient.Builder()
                .build();
        okhttpClient.newCall(request)
                .enqueue(new Callback() {

                    // Both callbacks run on an OkHttp worker thread. On response, an attached view
                    // receives the unread Response and must close it. With no view attached, it is
                    // closed here so the connection is released.
                    @Override
                    public void onFailure(@NotNull Call call, @NotNull IOException e) {
                        if (isAttachView()) {
                            getBaseView().getotherPayfailure(e);
                        }
                    }

                    @Override
                    public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                        if (isAttachView()) {
                            getBaseView().getotherPaySuccess(response);
                        } else {
                            response.close();
                        }

                    }


                });

    }
}
