/*
 * Sends distributor settings (the identified user, rebate ratio and status) as form parameters
 * with the user's token, and passes the raw response string or the exception to an
 * AddWebmasterView while isAttachView() is true.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.presenter;

import com.belnolor.shopymbuy.basex.BasePresenter;
import com.belnolor.shopymbuy.mvp.ui.mine.view.AddWebmasterView;
import com.belnolor.shopymbuy.repertory.share.UserRepertory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class AddWebmasterPresenter extends BasePresenter<AddWebmasterView> {
    public void getData(String ident_user,String rebate_ratio,String status) {
        String token = UserRepertory.getUserToken();
        // All three values are passed through as strings exactly as given; no range or format
        // check happens here.
        OkHttpUtils.post().url("https://api.example/api/ShopDistributor/setting")
                .addHeader("Token",token)
                .addParams("ident_user",ident_user)
                .addParams("rebate_ratio",rebate_ratio)
                .addParams("status",status)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (isAttachView()) {
                    getBaseView().getError(e);
                }

            }

            @Override
            public void onResponse(String response, int id) {
                if (isAttachView()) {
                    getBaseView().getSuccess(response);
                }
            }
        });
    }
}
