/*
 * Changes a product's shelf state and fetches a goods list, using form POSTs sent through a new
 * OkHttpClient per call with the user token in a Token header. getOffSheleData asks the goods list
 * for the given id with status -1. EditOffShelf sets one product, keyed by goods code, to status
 * 1. PutOnShelvesPresenter uses the same two endpoints with the two status values swapped. Results
 * reach OffSheleView as raw OkHttp Responses.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.presenter;

import com.belnolor.shopymbuy.basex.BasePresenter;
import com.belnolor.shopymbuy.mvp.ui.mine.view.OffSheleView;
import com.belnolor.shopymbuy.repertory.share.UserRepertory;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class OffShelePresenter extends BasePresenter<OffSheleView> {
    /**
     * 下架
     */
    public void getOffSheleData(int id) {
        // The id becomes the last path segment; for example, 3 gives goods_list/3.
        String url = "https://shop.example/api/admin/goods_list/" + id;
        String userToken = UserRepertory.getUserToken();

        FormBody formBody = new FormBody.Builder()
                .add("status", "-1")
                .build();

        Request request = new Request.Builder()
                .url(url)
                .addHeader("Token", userToken)
                .post(formBody)
                .build();

        OkHttpClient okhttpClient = new OkHttpClient.Builder()
                .build();
        okhttpClient.newCall(request)
                .enqueue(new Callback() {

                    // Runs on an OkHttp worker thread, as onResponse does, so the view must move
                    // to the main thread before touching UI.
                    @Override
                    public void onFailure(@NotNull Call call, @NotNull IOException e) {
                        if (isAttachView()) {
                            getBaseView().OnFailure(e);
                        }
                    }

                    @Override
                    public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                        // An attached view takes the open Response and must close it. With no view
                        // attached, it is closed here to free the connection.
                        if (isAttachView()) {
                            getBaseView().OnOffSheleDataSuccess(response);
                        } else {
                            response.close();
                        }

                    }


                });
    }

    /**
     * 重新上架
     */
    public void EditOffShelf(String goodsCode) {
        String userToken = UserRepertory.getUserToken();
        // Sends status "1" with goods_code to updateGoodsPutaway. Offshelf in
        // PutOnShelvesPresenter sends "-1" to the same endpoint.
        FormBody formBody = new FormBody.Builder()
                .add("status", "1")
                .add("goods_code",goodsCode)
                .build();

        Request request = new Request.Builder()
                .url("https://shop.example/api/admin/updateGoodsPutaway")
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
                            getBaseView().EditPutOnError(e);
                        }
                    }

                    @Override
                    public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                        if (isAttachView()) {
                            getBaseView().EditPutOnSuccess(response);
                        } else {
                            response.close();
                        }

                    }


                });
    }


}
