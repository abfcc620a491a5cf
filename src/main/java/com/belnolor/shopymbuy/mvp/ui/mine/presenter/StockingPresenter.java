/*
 * Loads one page of stocking orders. data(page) posts fixed filter fields, with the user's token
 * as a header, to the order-list endpoint, putting the page number in the path. It then forwards
 * the failure or the raw response to the attached StockingView. If the view has detached before
 * the reply arrives, the response is closed instead of delivered.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.presenter;

import com.belnolor.shopymbuy.basex.BasePresenter;
import com.belnolor.shopymbuy.mvp.ui.mine.view.StockingView;
import com.belnolor.shopymbuy.repertory.share.UserRepertory;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/**
 * Requests one page of the store's paid orders still being stocked (paystatus 2, status 1).
 */
public class StockingPresenter extends BasePresenter<StockingView> {
    /**
     * page is appended to the URL as it is, so data(3) requests .../order_list/3. No range check
     * is made on it.
     */
    public void data(int page) {
        String token = UserRepertory.getUserToken();

        FormBody formBody = new FormBody.Builder()
                .add("paystatus", "2")
                .add("status", "1")
                .build();
        Request request = new Request.Builder()
                .url("https://shop.example/api/shopOrder/order_list/" + page)
                .addHeader("Token", token)
                .post(formBody)
                .build();

        // Callbacks arrive on an OkHttp worker thread; the view posts its changes to the UI thread.
        new OkHttpClient.Builder().build().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                if (isAttachView()) {
                    getBaseView().getStockingOnFailure(e);
                }
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                if (isAttachView()) {
                    getBaseView().getStockingSuccess(response);
                } else {
                    // An unread response holds a connection until it is closed, so one that no
                    // view will consume is closed here.
                    response.close();
                }
            }
        });
    }
}
