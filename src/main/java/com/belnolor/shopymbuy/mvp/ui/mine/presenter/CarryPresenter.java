/*
 * Posts a fixed paystatus value of 5 against one order by appending the order id to the order-list
 * endpoint, and reports the result to a CarryOutView through an asynchronous plain OkHttp call.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.presenter;

import android.util.Log;

import com.belnolor.shopymbuy.basex.BasePresenter;
import com.belnolor.shopymbuy.mvp.ui.mine.view.CarryOutView;
import com.belnolor.shopymbuy.repertory.share.UserRepertory;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class CarryPresenter extends BasePresenter<CarryOutView> {
    public void getCarryData(int orderId){
        // The id is appended as the last path segment, e.g. orderId 42 yields order_list/42.
        String all = "https://api.example/api/shopOrder/order_list/" + orderId;
        String userToken = UserRepertory.getUserToken();
        Log.e("userToken", "userToken present: " + (userToken != null));
        FormBody formBody = new FormBody.Builder().add("paystatus", "5").build();
        Request build = new Request.Builder().url(all).addHeader("Token", userToken).post(formBody).build();
        OkHttpClient build1 = new OkHttpClient.Builder().build();
        Call call = build1.newCall(build);
        // enqueue returns at once, and the callbacks below run later on an OkHttp worker thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                if (isAttachView()) {
                    getBaseView().getCarryOnfailure(e);
                }
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                // An attached view takes ownership of the open Response and must close it; with no
                // attached view it is closed here.
                if (isAttachView()) {
                    getBaseView().getCarryOnSuccess(response);
                } else {
                    response.close();
                }
            }
        });
    }
}
