/*
 * Requests the current admin's information by posting an empty JSON envelope with the user's token
 * through OkHttpUtils. The raw response string goes to BusineView.getDataSuccess and the error to
 * getDataOnFial, each only while isAttachView() is true.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.belnolor.shopymbuy.basex.BasePresenter;
import com.belnolor.shopymbuy.mvp.model.home.RequestBean;
import com.belnolor.shopymbuy.mvp.ui.mine.view.BusineView;
import com.belnolor.shopymbuy.repertory.share.UserRepertory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;

public class BusinePresenter extends BasePresenter<BusineView> {
    public void getBuissData() {
        String token = UserRepertory.getUserToken();
        // Header and body beans are created but left unset, so the request carries no parameters
        // beyond the token.
        RequestBean requestBean = new RequestBean();
        RequestBean.HeaderBean headerBean = new RequestBean.HeaderBean();
        RequestBean.ReqBodyBean reqBodyBean = new RequestBean.ReqBodyBean();
        requestBean.setHeader(headerBean);
        requestBean.setReqBody(reqBodyBean);
        Log.e("requestBean", "requestBean" + reqBodyBean);
        OkHttpUtils.postString().url("https://api.example/api/admin/admin_info").content(new Gson().toJson(requestBean)).addHeader("Token", token).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (isAttachView()) {
                    getBaseView().getDataOnFial((IOException) e);
                }

            }

            @Override
            public void onResponse(String response, int id) {
                // The response string is passed on unparsed, and decoding it is left to the view.
                if (isAttachView()) {
                    getBaseView().getDataSuccess(response);
                }
            }
        });
    }
}
