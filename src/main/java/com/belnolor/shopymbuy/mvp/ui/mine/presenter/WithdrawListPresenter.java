/*
 * Loads the current user's withdrawal list and reports it to the attached WithdrawListView.
 * getWithdrawListData posts a JSON body serialised from a RequestBean holding new, empty header
 * and body parts to a fixed endpoint, with the stored user token in a Token header. The response
 * string or the error reaches the view only while isAttachView reports a view. No paging or filter
 * values are sent.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.belnolor.shopymbuy.basex.BasePresenter;
import com.belnolor.shopymbuy.mvp.model.home.RequestBean;
import com.belnolor.shopymbuy.mvp.ui.mine.view.WithdrawListView;
import com.belnolor.shopymbuy.repertory.share.UserRepertory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;

public class WithdrawListPresenter extends BasePresenter<WithdrawListView> {


    public void getWithdrawListData() {
        String token = UserRepertory.getUserToken();


        // The header and body parts are attached without any fields set, so the request shape does
        // not change between calls; only the token can differ.
        RequestBean requestBean = new RequestBean();
        RequestBean.HeaderBean headerBean = new RequestBean.HeaderBean();
        RequestBean.ReqBodyBean reqBody = new RequestBean.ReqBodyBean();
        requestBean.setHeader(headerBean);
        requestBean.setReqBody(reqBody);
        Log.e("requestBean", "requestBean" + reqBody);
        // The request is declared as UTF-8 JSON, and the token is read once per call, so a token
        // changed later is picked up on the next call.
        OkHttpUtils.postString()
                .url("https://mall.example/api/DrawMoney/withdrawDepositList")
                .content(new Gson().toJson(requestBean))
                .addHeader("Token", token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (isAttachView()) {
                            getBaseView().getWithdrawListOnFial((IOException) e);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The raw response string is handed over unparsed; when no view is
                        // attached, the result is discarded.
                        if (isAttachView()) {
                            getBaseView().getWithdrawListSuccess(response);
                        }
                    }
                });


    }
}
