/*
 * Lists products and takes one off the shelf for PutOnShelvesView, using OkHttpUtils form POSTs
 * that carry the user token. setPutListData asks goods_list for the given id with status 1.
 * Offshelf sends status -1 for one goods code. Replies reach the view as text, and only while it
 * is attached.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.presenter;

import android.util.Log;

import com.belnolor.shopymbuy.basex.BasePresenter;
import com.belnolor.shopymbuy.mvp.ui.mine.view.PutOnShelvesView;
import com.belnolor.shopymbuy.repertory.share.UserRepertory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class PutOnShelvesPresenter extends BasePresenter<PutOnShelvesView> {


    /**
     * 列表
     */
    public void setPutListData(int id) {
        String userToken = UserRepertory.getUserToken();
        String url = "https://shop.example/api/admin/goods_list/" + id;
        Log.d("列表", "列表" + id);

        // Inside the callbacks below, id is the library's request id parameter. It shadows the
        // method's id, so the list id cannot be read there under that name.
        OkHttpUtils.post()
                .url(url)
                .addHeader("Token", userToken)
                .addParams("status", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (isAttachView()) {
                            getBaseView().setPutOnError(e);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (isAttachView()) {
                            getBaseView().setPutSuccess(response);
                        }
                    }
                });


    }

    /**
     * 下架
     */
    public void Offshelf(String goodsCode) {
        String token= UserRepertory.getUserToken();
        // Sends status "-1" with goods_code to the same endpoint that
        // OffShelePresenter.EditOffShelf calls with "1".
        OkHttpUtils.post()
                .url("https://shop.example/api/admin/updateGoodsPutaway")
                .addHeader("Token",token)
                .addParams("status","-1")
                .addParams("goods_code",goodsCode)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (isAttachView()) {
                            getBaseView().setOffError(e);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (isAttachView()) {
                            getBaseView().setOffSuccess(response);
                        }
                    }
                });
    }
}
