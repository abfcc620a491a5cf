/*
 * Loads orders for OrderDetailView. getAllOrderData posts an empty RequestBean envelope as JSON
 * with the user token in a Token header. It passes the raw reply text to getOrderSuccess, or the
 * exception to OnFile. Unlike ReceiptPresenter, it puts no id in the path and sends no status
 * fields.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.belnolor.shopymbuy.basex.BasePresenter;
import com.belnolor.shopymbuy.mvp.model.home.RequestBean;
import com.belnolor.shopymbuy.mvp.ui.mine.view.OrderDetailView;
import com.belnolor.shopymbuy.repertory.share.UserRepertory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

public class OrderDetailPresenter extends BasePresenter<OrderDetailView> {

    /**
     * 请求订单
     */
    public void getAllOrderData() {
        String token = UserRepertory.getUserToken();
        RequestBean requestBean = new RequestBean();
        RequestBean.HeaderBean headerBean = new RequestBean.HeaderBean();
        RequestBean.ReqBodyBean reqBodyBean = new RequestBean.ReqBodyBean();
        requestBean.setHeader(headerBean);
        requestBean.setReqBody(reqBodyBean);
        Log.e("requestBean", "requestBean" + reqBodyBean);

        // Results are delivered only while isAttachView() is true; a reply arriving after detach
        // is dropped with no view call.
        OkHttpUtils.postString()
                .url("https://shop.example/api/shopOrder/order_list")
                .content(new Gson().toJson(requestBean))
                .addHeader("Token", token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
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
