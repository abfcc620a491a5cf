/*
 * Backs the goods-editing screen: it loads one product's details, submits edits, uploads a
 * picture, and fetches the classify, brand, freight, tag and attribute data that an
 * EditCommodityView shows. Every request reads the token from UserRepertory when it is made and
 * sends it in a Token header. Most calls go through OkHttpUtils with string callbacks, while
 * setGoodSInfo uses a plain OkHttp call whose open Response goes to the view. Each callback
 * reaches the view only while isAttachView() is true, and the methods share no state, so they can
 * be called in any order.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.presenter;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.google.gson.Gson;
import com.belnolor.shopymbuy.basex.BasePresenter;
import com.belnolor.shopymbuy.mvp.model.home.RequestBean;
import com.belnolor.shopymbuy.mvp.ui.mine.view.EditCommodityView;
import com.belnolor.shopymbuy.repertory.share.UserRepertory;
import com.belnolor.shopymbuy.utils.List2StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditCommodityPresenter extends BasePresenter<EditCommodityView> {
    /**
     * Looks up one product by its code with a form post; FormBody and addHeader reject null
     * values, so a missing code or token throws here, before any request is enqueued.
     */
    public void setGoodSInfo(String goodsCode) {
        String userToken = UserRepertory.getUserToken();
        Log.e("userToken", "userToken present: " + (userToken != null));
        FormBody formBody = new FormBody.Builder().add("goods_code", goodsCode).build();
        Request build = new Request.Builder().url("https://api.example/api/admin/goods_info").addHeader("Token", userToken).post(formBody).build();
        // A fresh default client serves this single request, and its callbacks run on an OkHttp
        // worker thread.
        OkHttpClient build1 = new OkHttpClient.Builder().build();
        Call call = build1.newCall(build);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                if (isAttachView()) {
                    getBaseView().setGoodsInfoOnFailure(e);
                }
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                // When attached, the view owns the open Response and must close it; otherwise it
                // is closed here to free the connection.
                if (isAttachView()) {
                    getBaseView().setGoodsInfoOnSuccess(response);
                } else {
                    response.close();
                }
            }
        });
    }

    /**
     * Submits an edit of one product: images, code, title and subtitle go as plain form params,
     * while the fields of the single spec are packed into JSON strings for attrKey and goods_attr.
     */
    public void editShop(String goodsCode, List<String> images, String title, String subtitle, String type, String price,
                         String price1, String weight, String qty, String presell_qty) {
        String token = UserRepertory.getUserToken();
        JSONArray jSONArray = new JSONArray();
        JSONObject jSONObject = new JSONObject();
        jSONObject = new JSONObject();
        // goods_attr is a one-element array holding one object, e.g. type "1" and price "9.9" give
        // [{"type":"1","price":"9.9",...}]; a null argument makes put remove that key rather than
        // write a JSON null.
        try {
            jSONObject.put("type", type);
            jSONObject.put("price", price);
            jSONObject.put("price1", price1);
            jSONObject.put("weight", weight);
            jSONObject.put("qty", qty);
            jSONObject.put("presell_qty", presell_qty);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jSONArray.put(jSONObject);
        String goodsAttr = jSONArray.toString();

        // attrKey is a one-element JSON array that holds a fixed string.
        JSONArray attrs = new JSONArray();
        attrs.put("yyyyyyy");
        String attrKey = attrs.toString();


        JSONArray images1 = new JSONArray();
        images1.put(images);
        String s1 = images1.toString();

        // The images param is the text from List2StringUtils.ListToString, called with a comma
        // separator and a double-quote argument, wrapped in square brackets.
        String imagesList = "[" + List2StringUtils.ListToString(images, ",", "\"") + "]";
        // Every value goes out as a form param; the result string goes to PushSuccess and any
        // failure to PostError.
        OkHttpUtils.post().url("https://api.example/api/admin/edit_goods").addHeader("Token", token).addParams("images", imagesList).addParams("goods_code", goodsCode).addParams("title", title).addParams("subtitle", subtitle).addParams("attrKey", attrKey).addParams("goods_attr", goodsAttr).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (isAttachView()) {
                    getBaseView().PostError(e);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (isAttachView()) {
                    getBaseView().PushSuccess(response);
                }
            }
        });
    }


    /**
     * Uploads one picture as a multipart form with a fixed folder param and the Token header; a
     * null uri returns at once, and the view hears nothing.
     */
    public void UploadPic(Uri uri) {
        if (uri == null) {
            return;
        }
        String token = UserRepertory.getUserToken();
        PostFormBuilder params = OkHttpUtils.post().addParams("folder", "image/shop/20200502").url("https://upload.example/upload.php?prefix=i").addHeader("Token", token);
        // The uri is resolved to a File first, and its name becomes the file name of the part sent
        // under the field "file".
        File file = uri2File(uri);
        params.addFile("file", file.getName(), file);
        RequestCall build = params.build();
        build.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (isAttachView()) {
                    getBaseView().getpICOnError(e);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (isAttachView()) {
                    getBaseView().getPicSuccess(response);
                }
            }
        });
    }

    /**
     * Resolves a content uri to a local file, falling back to the uri path.
     */
    private File uri2File(Uri uri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        // getContext() must return an Activity here, because managedQuery is an Activity method;
        // any other context fails this cast.
        Activity activity = (Activity) getContext();
        // Only the media DATA column is queried; managedQuery leaves the cursor's lifecycle to the
        // activity, so it is not closed here.
        Cursor cursor = activity.managedQuery(uri, proj, null, null, null);
        if (cursor == null) {
            // With no cursor the uri's own path is used, e.g. a uri whose path is /storage/x.jpg
            // gives new File("/storage/x.jpg").
            return new File(uri.getPath());
        } else {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // An empty cursor or a null DATA value also falls back to uri.getPath(), so each
            // branch returns a File; whether that file exists is not checked.
            String path = cursor.moveToFirst() ? cursor.getString(column_index) : null;
            return new File(path != null ? path : uri.getPath());
        }
    }

    /**
     * Loads goods categories from goods_classify with an empty JSON envelope, sending success to
     * getClassifySuccess and failure to ClassifyOnFailer.
     */
    public void getClassifyData() {
        String token = UserRepertory.getUserToken();
        RequestBean requestBean = new RequestBean();
        RequestBean.HeaderBean headerBean = new RequestBean.HeaderBean();
        RequestBean.ReqBodyBean reqBodyBean = new RequestBean.ReqBodyBean();
        requestBean.setHeader(headerBean);
        requestBean.setReqBody(reqBodyBean);
        Log.e("requestBean", "requestBean" + reqBodyBean);
        OkHttpUtils.postString().url("https://api.example/api/admin/goods_classify").content(new Gson().toJson(requestBean)).addHeader("Token", token).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (isAttachView()) {
                    getBaseView().ClassifyOnFailer(e);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (isAttachView()) {
                    getBaseView().getClassifySuccess(response);
                }
            }
        });
    }

    /**
     * Loads the brand list the same way from brand_list, reporting to setBrandDataOnSuccess or
     * setBrandDataOnError.
     */
    public void brand() {
        String token = UserRepertory.getUserToken();
        RequestBean requestBean = new RequestBean();
        RequestBean.HeaderBean headerBean = new RequestBean.HeaderBean();
        RequestBean.ReqBodyBean reqBodyBean = new RequestBean.ReqBodyBean();
        requestBean.setHeader(headerBean);
        requestBean.setReqBody(reqBodyBean);
        Log.e("requestBean", "requestBean" + reqBodyBean);
        OkHttpUtils.postString().url("https://api.example/api/api/brand_list").content(new Gson().toJson(requestBean)).addHeader("Token", token).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (isAttachView()) {
                    getBaseView().setBrandDataOnError(e);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (isAttachView()) {
                    getBaseView().setBrandDataOnSuccess(response);
                }
            }
        });
    }

    /**
     * Loads the freight list from freightList, reporting to getFreightSuccess or FreightOnFailer.
     */
    public void getFreightData() {
        String token = UserRepertory.getUserToken();
        RequestBean requestBean = new RequestBean();
        RequestBean.HeaderBean headerBean = new RequestBean.HeaderBean();
        RequestBean.ReqBodyBean reqBodyBean = new RequestBean.ReqBodyBean();
        requestBean.setHeader(headerBean);
        requestBean.setReqBody(reqBodyBean);
        Log.e("requestBean", "requestBean" + reqBodyBean);
        OkHttpUtils.postString().url("https://api.example/api/admin/freightList").content(new Gson().toJson(requestBean)).addHeader("Token", token)
                .mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (isAttachView()) {
                    getBaseView().FreightOnFailer(e);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (isAttachView()) {
                    getBaseView().getFreightSuccess(response);
                }
            }
        });
    }

    /**
     * Loads goods tags from goods_tag_list, reporting to getLableSuccess or LableOnFailer.
     */
    public void getLabletData() {
        String token = UserRepertory.getUserToken();
        RequestBean requestBean = new RequestBean();
        RequestBean.HeaderBean headerBean = new RequestBean.HeaderBean();
        RequestBean.ReqBodyBean reqBodyBean = new RequestBean.ReqBodyBean();
        requestBean.setHeader(headerBean);
        requestBean.setReqBody(reqBodyBean);
        Log.e("requestBean", "requestBean" + reqBodyBean);
        OkHttpUtils.postString().url("https://api.example/api/admin/goods_tag_list").content(new Gson().toJson(requestBean)).addHeader("Token", token).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (isAttachView()) {
                    getBaseView().LableOnFailer(e);
                }

            }

            @Override
            public void onResponse(String response, int id) {
                if (isAttachView()) {
                    getBaseView().getLableSuccess(response);
                }
            }
        });
    }

    /**
     * Fetches the data from add_goods_info with the same empty envelope, reporting to
     * getAttrsSuccess or getAttrsOnError; like the other list loaders, it passes the response
     * string on unparsed.
     */
    public void getAttrsData() {
        String token = UserRepertory.getUserToken();
        RequestBean requestBean = new RequestBean();
        RequestBean.HeaderBean headerBean = new RequestBean.HeaderBean();
        RequestBean.ReqBodyBean reqBodyBean = new RequestBean.ReqBodyBean();
        requestBean.setHeader(headerBean);
        requestBean.setReqBody(reqBodyBean);
        Log.e("requestBean", "requestBean" + reqBodyBean);
        OkHttpUtils.postString().url("https://api.example/api/admin/add_goods_info").content(new Gson().toJson(requestBean)).addHeader("Token", token).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (isAttachView()) {
                    getBaseView().getAttrsOnError(e);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (isAttachView()) {
                    getBaseView().getAttrsSuccess(response);
                }
            }
        });
    }
}
