/*
 * Requests the current user's order list filtered by paystatus 2 and status 3, and passes the
 * outcome to the attached ShipView. getshipData builds a form POST with the stored user token in a
 * Token header and sends it asynchronously through a new OkHttp client. It then routes the failure
 * or the raw response to the view only while one is attached.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.presenter;

import com.belnolor.shopymbuy.basex.BasePresenter;
import com.belnolor.shopymbuy.mvp.ui.mine.view.ShipView;
import com.belnolor.shopymbuy.repertory.share.UserRepertory;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class ShipPresenter extends BasePresenter<ShipView> {
    public void getshipData() {
        String token = UserRepertory.getUserToken();

        RequestBody formBody = new FormBody.Builder()
                .add("paystatus", "2")
                .add("status", "3")
                .build();
        Request request = new Request.Builder()
                .url("https://mall.example/api/shopOrder/order_list")
                .addHeader("Token", token)
                .post(formBody)
                .build();

        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();

        Call call = okHttpClient.newCall(request);

        // enqueue returns at once, and OkHttp runs these callbacks on a background thread, so the
        // view methods are not called on the thread that called getshipData.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                if (isAttachView()) {
                    getBaseView().getShipOnFailure(e);
                }
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                // When a view is attached, it receives the still-open response, and this presenter
                // does not close it in that branch, so reading and closing the body is left to the
                // view.
                if (isAttachView()) {
                    getBaseView().getShipSuccess(response);
                } else {
                    // With no view to take it, the response is closed here so that its connection
                    // and body are released.
                    response.close();
                }
            }
        });
    }
}
