/*
 * Loads the order list for one pay type by posting an empty JSON envelope with the user's token.
 * The response string goes to AllOrderView.getOrderSuccess and any exception to OnFile, each only
 * while isAttachView() is true.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.belnolor.shopymbuy.basex.BasePresenter;
import com.belnolor.shopymbuy.mvp.model.home.RequestBean;
import com.belnolor.shopymbuy.mvp.ui.mine.view.AllOrderView;
import com.belnolor.shopymbuy.repertory.share.UserRepertory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

public class AllOrderPresenter extends BasePresenter<AllOrderView> {
    public void getAllOrderData(int paytype) {
        // The pay type becomes the last path segment, e.g. paytype 3 requests order_list/3;
        // nothing limits its range.
        String all = "https://api.example/api/shopOrder/order_list/" + paytype;
        Log.e("path", "paht" + all);
        String token = UserRepertory.getUserToken();
        RequestBean requestBean = new RequestBean();
        RequestBean.HeaderBean headerBean = new RequestBean.HeaderBean();
        RequestBean.ReqBodyBean reqBodyBean = new RequestBean.ReqBodyBean();
        requestBean.setHeader(headerBean);
        requestBean.setReqBody(reqBodyBean);
        Log.e("requestBean", "requestBean" + reqBodyBean);
        // The body is the Gson JSON of the envelope, sent as UTF-8 application/json, with the
        // token in the Token header.
        OkHttpUtils.postString().url(all).content(new Gson().toJson(requestBean)).addHeader("Token", token).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (isAttachView()) {
                    getBaseView().OnFile(e);
                }

            }

            @Override
            public void onResponse(String response, int id) {
                if (isAttachView()) {
                    getBaseView().getOrderSuccess(response);
                }
            }
        });
    }

}
