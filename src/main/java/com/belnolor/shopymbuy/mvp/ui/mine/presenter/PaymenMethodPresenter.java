/*
 * Serves PaymenMethodView with two calls, both sending the user token as a Token header.
 * getPaymenMethodData fetches the bank list by posting an empty RequestBean as JSON through
 * OkHttpUtils. deleteOrder posts an id as a form field to the bank delete endpoint through a new
 * OkHttpClient. The list arrives as response text, the delete result as an open OkHttp Response.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.belnolor.shopymbuy.basex.BasePresenter;
import com.belnolor.shopymbuy.mvp.model.home.RequestBean;
import com.belnolor.shopymbuy.mvp.ui.mine.view.PaymenMethodView;
import com.belnolor.shopymbuy.repertory.share.UserRepertory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class PaymenMethodPresenter extends BasePresenter<PaymenMethodView> {


    /**
     * 提现方式
     */

    public void getPaymenMethodData() {
        String token = UserRepertory.getUserToken();
        RequestBean requestBean = new RequestBean();
        RequestBean.HeaderBean headerBean = new RequestBean.HeaderBean();
        RequestBean.ReqBodyBean reqBodyBean = new RequestBean.ReqBodyBean();
        requestBean.setHeader(headerBean);
        requestBean.setReqBody(reqBodyBean);
        Log.e("requestBean", "requestBean" + reqBodyBean);

        // No field is set in the envelope, so every call sends the same body and only the token
        // differs.
        OkHttpUtils.postString()
                .url("https://shop.example/api/DrawMoney/bank_list")
                .content(new Gson().toJson(requestBean))
                .addHeader("Token", token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (isAttachView()) {
                            getBaseView().PaymenMethodOnFile(e);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (isAttachView()) {
                            getBaseView().PaymenMethodSuccess(response);
                        }
                    }
                });


    }

    /**
     * Posts the given id as form field id to bank_delete and returns at once. The outcome arrives
     * later on an OkHttp worker thread.
     */
    public void deleteOrder(String id) {
        /**
         * 请求Token
         */
        String userToken = UserRepertory.getUserToken();

        FormBody formBody = new FormBody.Builder()
                .add("id", id)
                .build();

        Request request = new Request.Builder()
                .url("https://shop.example/api/DrawMoney/bank_delete")
                .addHeader("Token", userToken)
                .post(formBody)
                .build();

        OkHttpClient okhttpClient = new OkHttpClient.Builder()
                .build();
        okhttpClient.newCall(request)
                .enqueue(new Callback() {

                    @Override
                    public void onFailure(@NotNull Call call, @NotNull IOException e) {
                        if (isAttachView()) {
                            getBaseView().deleteOrderOnfailure(e);
                        }

                    }

                    @Override
                    public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                        // The attached view owns the open Response and must read and close it;
                        // when no view is attached it is closed here.
                        if (isAttachView()) {
                            getBaseView().deleteOrderOnSuccess(response);
                        } else {
                            response.close();
                        }


                    }


                });


    }
}
