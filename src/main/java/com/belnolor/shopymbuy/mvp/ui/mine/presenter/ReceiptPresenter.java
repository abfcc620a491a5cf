/*
 * Loads orders for ReceiptView. getReceiptData posts paystatus 2 and status 2 as form fields to
 * order_list, with the id appended to the path. It uses a new OkHttpClient per call and sends the
 * user token as a Token header. The view gets the raw OkHttp Response.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.presenter;

import com.belnolor.shopymbuy.basex.BasePresenter;
import com.belnolor.shopymbuy.mvp.ui.mine.view.ReceiptView;
import com.belnolor.shopymbuy.repertory.share.UserRepertory;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class ReceiptPresenter extends BasePresenter<ReceiptView> {
    public void getReceiptData(int id) {
        String url = "https://shop.example/api/shopOrder/order_list/" + id;
        String userToken = UserRepertory.getUserToken();

        // Both fields are fixed strings; only the path id varies between calls, so id 1 posts to
        // order_list/1.
        FormBody formBody = new FormBody.Builder()
                .add("paystatus", "2")
                .add("status", "2")
                .build();

        Request request = new Request.Builder()
                .url(url)
                .addHeader("Token", userToken)
                .post(formBody)
                .build();

        OkHttpClient okhttpClient = new OkHttpClient.Builder()
                .build();
        okhttpClient.newCall(request)
                .enqueue(new Callback() {

                    // Callbacks run on an OkHttp worker thread. An attached view must close the
                    // Response it receives; otherwise it is closed here.
                    @Override
                    public void onFailure(@NotNull Call call, @NotNull IOException e) {
                        if (isAttachView()) {
                            getBaseView().ReceiptOnFailure(e);
                        }
                    }

                    @Override
                    public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                        if (isAttachView()) {
                            getBaseView().ReceiptSuccess(response);
                        } else {
                            response.close();
                        }
                    }


                });
    }
}
