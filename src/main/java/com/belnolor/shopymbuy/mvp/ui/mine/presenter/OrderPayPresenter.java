/*
 * Fetches the logged-in user's order-payment bill records. orderPayData posts a form, with the
 * stored token as a header, to the bill endpoint and passes the outcome to the attached
 * OrderPayView. Results reach the view only while it is attached. A response that no view takes is
 * closed so its connection is released.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.presenter;

import com.belnolor.shopymbuy.basex.BasePresenter;
import com.belnolor.shopymbuy.mvp.ui.mine.view.OrderPayView;
import com.belnolor.shopymbuy.repertory.share.UserRepertory;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class OrderPayPresenter extends BasePresenter<OrderPayView> {

    /**
     * Posts status=1 (order payments) to the bill endpoint; OtherPayPresenter asks the same endpoint
     * for status=2. The view gets the raw Response on an OkHttp worker thread.
     */
    public void orderPayData() {
        String userToken = UserRepertory.getUserToken();

        FormBody formBody = new FormBody.Builder()
                .add("status", "1")
                .build();

        Request request = new Request.Builder()
                .url("https://shop.example/api/admin/bill")
                .addHeader("Token", userToken)
                .post(formBody)
                .build();

        // enqueue returns at once, and the failure or response callback runs later. The view may
        // have detached by then, which is why each callback checks isAttachView first.
        new OkHttpClient.Builder().build().newCall(request)
                .enqueue(new Callback() {

                    @Override
                    public void onFailure(@NotNull Call call, @NotNull IOException e) {
                        if (isAttachView()) {
                            getBaseView().getorderPayfailure(e);
                        }
                    }

                    @Override
                    public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                        if (isAttachView()) {
                            // On this branch the view receives the open response and is left to
                            // read and close it. Only the detached branch closes it here.
                            getBaseView().getorderPaySuccess(response);
                        } else {
                            response.close();
                        }
                    }
                });
    }
}
