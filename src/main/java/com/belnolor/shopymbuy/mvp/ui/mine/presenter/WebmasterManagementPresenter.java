/*
 * Fetches a distributor list for a given storagetype and reports it to the attached
 * WebmasterManagementView. setWebmasterManagement appends the type to the URL path and posts a
 * JSON body serialised from a RequestBean holding new, empty header and body parts. The stored
 * user token goes in a Token header. The response string or the error is forwarded to the view
 * only while one is attached.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.belnolor.shopymbuy.basex.BasePresenter;
import com.belnolor.shopymbuy.mvp.model.home.RequestBean;
import com.belnolor.shopymbuy.mvp.ui.mine.view.WebmasterManagementView;
import com.belnolor.shopymbuy.repertory.share.UserRepertory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

public class WebmasterManagementPresenter extends BasePresenter<WebmasterManagementView> {

    public void setWebmasterManagement(int storagetype) {
        String token = UserRepertory.getUserToken();

        // storagetype becomes the last path segment, so a value of 2 requests .../list/2; the type
        // is not sent in the JSON body.
        String url = "https://mall.example/api/ShopDistributor/list/"+storagetype;

        // The header and body beans are only constructed and attached, with no fields set, so the
        // posted JSON carries whatever defaults those beans hold.
        RequestBean requestBean = new RequestBean();
        RequestBean.HeaderBean headerBean = new RequestBean.HeaderBean();
        RequestBean.ReqBodyBean reqBody = new RequestBean.ReqBodyBean();
        requestBean.setHeader(headerBean);
        requestBean.setReqBody(reqBody);
        Log.e("requestBean", "requestBean" + reqBody);

        OkHttpUtils.postString()
                .url(url)
                .content(new Gson().toJson(requestBean))
                .addHeader("Token", token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Both callbacks check isAttachView first, so a result that arrives after
                        // the view has detached is dropped rather than delivered.
                        if (isAttachView()) {
                            getBaseView().getWebmasterManagementOnFile(e);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (isAttachView()) {
                            // The body is passed on as the unparsed string; decoding it is up to
                            // the view.
                            getBaseView().getWebmasterManagementSuccess(response);
                        }
                    }
                });


    }
}
