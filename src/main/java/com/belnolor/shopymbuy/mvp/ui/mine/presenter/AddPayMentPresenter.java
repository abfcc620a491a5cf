/*
 * Fetches the list of payout account types and submits a new payout account for the signed-in
 * user, reporting each outcome to an AddPayMentView. Both requests read the token from
 * UserRepertory at call time and send it in a Token header. getCollectiontypeListData posts an
 * empty JSON envelope through OkHttpUtils, while addpayment posts a form through a plain OkHttp
 * call. Each callback reaches the view only while isAttachView() is true, so results that arrive
 * otherwise are dropped.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.belnolor.shopymbuy.basex.BasePresenter;
import com.belnolor.shopymbuy.mvp.model.home.RequestBean;
import com.belnolor.shopymbuy.mvp.ui.mine.view.AddPayMentView;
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

public class AddPayMentPresenter extends BasePresenter<AddPayMentView> {
    public void getCollectiontypeListData() {
        String token = UserRepertory.getUserToken();
        // The envelope is built from fresh header and body beans with nothing set on them, so the
        // server gets only what Gson writes for their defaults.
        RequestBean requestBean = new RequestBean();
        RequestBean.HeaderBean headerBean = new RequestBean.HeaderBean();
        RequestBean.ReqBodyBean reqBodyBean = new RequestBean.ReqBodyBean();
        requestBean.setHeader(headerBean);
        requestBean.setReqBody(reqBodyBean);
        Log.e("requestBean", "requestBean" + reqBodyBean);
        OkHttpUtils.postString().url("https://api.example/api/DrawMoney/type_list").content(new Gson().toJson(requestBean)).addHeader("Token", token).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (isAttachView()) {
                    getBaseView().getCollectiontypeListDataOnFial((IOException) e);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (isAttachView()) {
                    getBaseView().getCollectiontypeListDataSuccess(response);
                }
            }
        });
    }
    public void addpayment(int type,String name, String banks, String bank_name,
                           String card_number) {
        String userToken = UserRepertory.getUserToken();
        Log.e("userToken", "userToken present: " + (userToken != null));
        // Fields are form-encoded under the server's names, with the banks argument sent as bank;
        // numbers go as text, e.g. type 2 is sent as "2".
        FormBody formBody = new FormBody.Builder().
                add("type", String.valueOf(type)).
                add("name", name).
                add("bank", banks).
                add("bank_name", bank_name).
                add("card_number", card_number).build();
        Request build = new Request.Builder().url("https://api.example/api/DrawMoney/bank_add").addHeader("Token", userToken).post(formBody).build();
        // A new client with default settings serves this one request, and its callbacks run on an
        // OkHttp worker thread rather than the main thread.
        OkHttpClient build1 = new OkHttpClient.Builder().build();
        Call call = build1.newCall(build);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                if (isAttachView()) {
                    getBaseView().getCarryOnfailure(e);
                }
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {

                // An attached view receives the open Response and must read and close it;
                // otherwise it is closed here so the connection is released.
                if (isAttachView()) {
                    getBaseView().addpaymentSuccess(response);
                } else {
                    response.close();
                }

            }
        });
    }
}
