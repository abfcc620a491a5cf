/*
 * Supports creating a product: it requests freight, tag, category, attribute and brand data,
 * uploads one picture, and submits the product. Each public method reads the user token at call
 * time and sends one POST with it in a Token header. It reports back through a matching success
 * and error method on NewProductsView. Most calls go through OkHttpUtils, with a JSON body or form
 * params, and pass the reply on as text. getClassifynext instead uses a raw OkHttpClient and hands
 * the view an unread Response. No state is kept between calls.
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
import com.belnolor.shopymbuy.mvp.ui.mine.view.NewProductsView;
import com.belnolor.shopymbuy.repertory.share.UserRepertory;
import com.belnolor.shopymbuy.utils.List2StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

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

public class NewProductsPresenter extends BasePresenter<NewProductsView> {
    /**
     * 获取运费
     */
    public void getFreightData() {
        String token = UserRepertory.getUserToken();
        // The body is a RequestBean envelope whose header and body beans are freshly built with no
        // fields set here, serialized by Gson. The tag, category, attribute and brand requests
        // send the same body, so only the endpoint path differs between them.
        RequestBean requestBean = new RequestBean();
        RequestBean.HeaderBean headerBean = new RequestBean.HeaderBean();
        RequestBean.ReqBodyBean reqBodyBean = new RequestBean.ReqBodyBean();
        requestBean.setHeader(headerBean);
        requestBean.setReqBody(reqBodyBean);
        Log.e("requestBean", "requestBean" + reqBodyBean);
        OkHttpUtils.postString()
                .url("https://shop.example/api/admin/freightList")
                .content(new Gson().toJson(requestBean))
                .addHeader("Token", token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    // Both handlers check isAttachView() first, so a reply arriving after the view
                    // has detached is dropped and the view gets no call at all.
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
     * 简介 标签
     */

    public void getLabletData() {
        String token = UserRepertory.getUserToken();
        RequestBean requestBean = new RequestBean();
        RequestBean.HeaderBean headerBean = new RequestBean.HeaderBean();
        RequestBean.ReqBodyBean reqBodyBean = new RequestBean.ReqBodyBean();
        requestBean.setHeader(headerBean);
        requestBean.setReqBody(reqBodyBean);
        Log.e("requestBean", "requestBean" + reqBodyBean);
        OkHttpUtils.postString()
                .url("https://shop.example/api/admin/goods_tag_list")
                .content(new Gson().toJson(requestBean))
                .addHeader("Token", token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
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
     * 分类
     */

    public void getClassifyData() {
        String token = UserRepertory.getUserToken();
        RequestBean requestBean = new RequestBean();
        RequestBean.HeaderBean headerBean = new RequestBean.HeaderBean();
        RequestBean.ReqBodyBean reqBodyBean = new RequestBean.ReqBodyBean();
        requestBean.setHeader(headerBean);
        requestBean.setReqBody(reqBodyBean);
        Log.e("requestBean", "requestBean" + reqBodyBean);
        // getClassifynext posts to this same endpoint, but as a form with d_pid. Its result goes
        // to a separate pair of view methods, so the view can tell the two category answers apart.
        OkHttpUtils.postString()
                .url("https://shop.example/api/admin/goods_classify")
                .content(new Gson().toJson(requestBean))
                .addHeader("Token", token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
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
     * Asks the category endpoint for the entries under the given parent id, sent as form field
     * d_pid rather than as a JSON envelope.
     */
    public void getClassifynext(final String id) {


        /**
         * 请求Token
         */
        String token = UserRepertory.getUserToken();

        FormBody formBody = new FormBody.Builder()
                .add("d_pid", id)
                .build();

        Request request = new Request.Builder()
                .url("https://shop.example/api/admin/goods_classify")
                .addHeader("Token", token)
                .post(formBody)
                .build();

        // A new OkHttpClient is built for this one call, so it shares no connection pool or
        // settings with the OkHttpUtils client or with other calls.
        OkHttpClient okhttpClient = new OkHttpClient.Builder()
                .build();
        okhttpClient.newCall(request)
                .enqueue(new Callback() {

                    // OkHttp runs both of these callbacks on its own worker thread, not the main
                    // thread, so the view's ClassifyNext handlers must switch threads before
                    // touching UI.
                    @Override
                    public void onFailure(@NotNull Call call, @NotNull IOException e) {
                        if (isAttachView()) {
                            getBaseView().ClassifyNextOnFailer(e);
                        }
                    }

                    @Override
                    public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                        // The attached view receives the open Response and becomes responsible for
                        // reading and closing its body. With no view attached, the body is closed
                        // here so the connection is released.
                        if (isAttachView()) {
                            getBaseView().getClassifyNextSuccess(response);
                        } else {
                            response.close();
                        }

                    }


                });


    }

    /**
     * 继续添加商品属性
     */
    public void getAttrsData() {
        String token = UserRepertory.getUserToken();
        RequestBean requestBean = new RequestBean();
        RequestBean.HeaderBean headerBean = new RequestBean.HeaderBean();
        RequestBean.ReqBodyBean reqBodyBean = new RequestBean.ReqBodyBean();
        requestBean.setHeader(headerBean);
        requestBean.setReqBody(reqBodyBean);
        Log.e("requestBean", "requestBean" + reqBodyBean);

        // Same empty envelope as the other list requests; the reply text goes to getAttrsSuccess
        // unparsed.
        OkHttpUtils.postString()
                .url("https://shop.example/api/admin/add_goods_info")
                .content(new Gson().toJson(requestBean))
                .addHeader("Token", token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {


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

    /**
     * 上传图片
     */

    public void UploadPic(Uri uri) {
        // A null uri returns at once without any request, so neither getPicSuccess nor
        // getpICOnError is ever called for it.
        if (uri == null) {
            return;
        }
        String token = UserRepertory.getUserToken();

        // Every upload carries the same fixed folder value. The picture is added below as a
        // multipart part named file, under its on-disk file name.
        PostFormBuilder postFormBuilder = OkHttpUtils.post()
                .addParams("folder", "image/store/20200502")
                .url("https://pic.example/upload.php?prefix=i")
                .addHeader("Token", token);
        File file = uri2File(uri);
        postFormBuilder.addFile("file", file.getName(), file);
        postFormBuilder.build().execute(new StringCallback() {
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
     * Resolves the uri by reading the MediaStore DATA column from the first row of a query made
     * through the presenter's context. That context must be an Activity, or the cast throws
     * ClassCastException. A missing cursor, an empty cursor or a null path all fall back to
     * uri.getPath(), which for a file uri is already the local path. If that is null too, new
     * File(null) throws NullPointerException.
     */
    private File uri2File(Uri uri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Activity activity = (Activity) getContext();
        Cursor actualimagecursor = activity.managedQuery(uri, proj, null, null, null);
        String img_path;
        if (actualimagecursor == null) {
            img_path = uri.getPath();
        } else {
            // getColumnIndexOrThrow throws IllegalArgumentException when the returned cursor has
            // no DATA column, and the getPath() fallback does not cover that case.
            int actual_image_column_index = actualimagecursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            img_path = actualimagecursor.moveToFirst() ? actualimagecursor
                    .getString(actual_image_column_index) : null;
            if (img_path == null) {
                img_path = uri.getPath();
            }
        }
        return new File(img_path);
    }

    /**
     * 提交商品自接口图片列表
     */
    public void getpostGoods(String title, String subtitle, String price, String price1, String price2, String weight, String qty, List<String> images, String depot, String presell_qty, String type, String freight_strategy, String classify_id) {
        String token = UserRepertory.getUserToken();

        /**
         * 商品属性
         */
        JSONArray jsonArray = new JSONArray();
        new JSONObject();
        JSONObject jsonObject = new JSONObject();

        try {
            // Every value is stored as a string, so numbers keep the caller's text: qty "5" and
            // price "9.90" give {"qty":"5","price":"9.90",...}. With org.json, putting a null
            // value removes the key instead of storing null.
            jsonObject.put("qty", qty);
            jsonObject.put("price", price);
            jsonObject.put("price1", price1);
            jsonObject.put("price2", price2);
            jsonObject.put("weight", weight);
            jsonObject.put("depot", depot);
            jsonObject.put("presell_qty", presell_qty);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(jsonObject);
        // String.valueOf calls the array's toString, giving compact JSON text such as
        // [{"qty":"5",...}].
        String string = String.valueOf(jsonArray);

        /**
         * 分类id
         */
        JSONArray jsonArray2 = new JSONArray();
        jsonArray2.put(classify_id);


        // classify_id is sent as JSON array text holding a single string, the chosen category's id.
        String ClassifyId = String.valueOf(jsonArray2);

        /**
         * 图片
         */

        JSONArray jsonArray4 = new JSONArray();
        jsonArray4.put(images);
        String string1 = jsonArray4.toString();
        // The helper gets the list, a comma separator and a double-quote character. Its output is
        // then wrapped in square brackets to form the images param that is logged and sent.
        String listToString = List2StringUtils.ListToString(images, ",", "\"");
        String s = "[" + listToString + "]";
        Log.e("imageListString", "imageListString" + "       " + s);
        // These go as url-encoded form fields, not a JSON body. The JSON-valued params images,
        // classify_id and goods_attr therefore arrive as plain strings.
        OkHttpUtils.post()
                .url("https://shop.example/api/admin/add_goods")
                .addHeader("Token", token)
                .addParams("images", s)
                .addParams("title", title)
                .addParams("freight_strategy", freight_strategy)
                .addParams("subtitle", subtitle)
                .addParams("classify_id", ClassifyId)
                .addParams("goods_attr", string)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (isAttachView()) {
                            getBaseView().PostError(e);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (isAttachView()) {
                            getBaseView().PostSuccess(response);
                        }
                    }
                });
    }

    /**
     * 品牌列表
     */

    public void brand() {
        String token = UserRepertory.getUserToken();
        RequestBean requestBean = new RequestBean();
        RequestBean.HeaderBean headerBean = new RequestBean.HeaderBean();
        RequestBean.ReqBodyBean reqBodyBean = new RequestBean.ReqBodyBean();
        requestBean.setHeader(headerBean);
        requestBean.setReqBody(reqBodyBean);
        Log.e("requestBean", "requestBean" + reqBodyBean);
        // Brand list request with the same empty envelope; the raw reply text goes to
        // setBrandDataOnSuccess.
        OkHttpUtils.postString()
                .url("https://shop.example/api/api/brand_list")
                .content(new Gson().toJson(requestBean))
                .addHeader("Token", token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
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


}
