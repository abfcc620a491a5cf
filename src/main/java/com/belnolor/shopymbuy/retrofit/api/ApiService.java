/*
 * Declares the HTTP endpoints of a shopping client as a Retrofit service interface. Retrofit
 * builds the implementation at runtime, so each method call becomes one request, and the
 * Observable it returns comes from whatever call adapter the Retrofit instance registers. Buyer
 * calls cover the catalog, cart, orders, addresses and payment, and seller calls cover publishing
 * goods and moments posts. Together they use relative paths, which resolve against the instance's
 * base URL. Three partner platforms use absolute URLs, which bypass that base. The interface holds
 * no state: @Path values fill placeholders such as {page}, and @Field values of form-encoded
 * methods make up the request body.
 */
package com.belnolor.shopymbuy.retrofit.api;

import com.belnolor.shopymbuy.domain.AdminPurchase;
import com.belnolor.shopymbuy.domain.AdminPurchaseProductInfo;
import com.belnolor.shopymbuy.domain.AdminStyle;
import com.belnolor.shopymbuy.domain.BlackListBean;
import com.belnolor.shopymbuy.domain.CheckPasswordResponse;
import com.belnolor.shopymbuy.domain.CheckPriceDetail;
import com.belnolor.shopymbuy.domain.CheckPriceFeedbackHistory;
import com.belnolor.shopymbuy.domain.CheckPriceList;
import com.belnolor.shopymbuy.domain.ContactStoreServer;
import com.belnolor.shopymbuy.domain.CreateStyleHistory;
import com.belnolor.shopymbuy.domain.FlashGoSearchResponse;
import com.belnolor.shopymbuy.domain.GalleryPublishSelectData;
import com.belnolor.shopymbuy.domain.HomeRecommendHeaderData;
import com.belnolor.shopymbuy.domain.HotBrandData;
import com.belnolor.shopymbuy.domain.HotCategory;
import com.belnolor.shopymbuy.domain.ProductCollectionResult;
import com.belnolor.shopymbuy.domain.ProductComment;
import com.belnolor.shopymbuy.domain.ProductData;
import com.belnolor.shopymbuy.domain.ProductHistory;
import com.belnolor.shopymbuy.domain.ProductQuestions;
import com.belnolor.shopymbuy.domain.ProductShare;
import com.belnolor.shopymbuy.domain.PublishProductAttrs;
import com.belnolor.shopymbuy.domain.PushContent;
import com.belnolor.shopymbuy.domain.ReceiveCountryBean;
import com.belnolor.shopymbuy.domain.ReceiveStateBean;
import com.belnolor.shopymbuy.domain.ResponseData;
import com.belnolor.shopymbuy.domain.SalesVolumeDetailResponse;
import com.belnolor.shopymbuy.domain.SalesVolumeSearchResponse;
import com.belnolor.shopymbuy.domain.SearchHistory;
import com.belnolor.shopymbuy.domain.SelfMentionData;
import com.belnolor.shopymbuy.domain.StoreDynamic;
import com.belnolor.shopymbuy.domain.StoreInfo;
import com.belnolor.shopymbuy.domain.SupplierCategotyData;
import com.belnolor.shopymbuy.domain.SupplierDepartmentListData;
import com.belnolor.shopymbuy.domain.SupplierListData;
import com.belnolor.shopymbuy.domain.SupplierNoWarehousing;
import com.belnolor.shopymbuy.domain.SupplierStoreListData;
import com.belnolor.shopymbuy.mvp.model.BaseResponse;
import com.belnolor.shopymbuy.mvp.model.detail.ProductDetailBean;
import com.belnolor.shopymbuy.mvp.model.favor.FavorBean;
import com.belnolor.shopymbuy.mvp.model.home.BrandListBean;
import com.belnolor.shopymbuy.mvp.model.home.CarBean;
import com.belnolor.shopymbuy.mvp.model.home.ClassifyBean;
import com.belnolor.shopymbuy.mvp.model.home.HomeClassifyBean;
import com.belnolor.shopymbuy.mvp.model.home.HomeSliderBean;
import com.belnolor.shopymbuy.mvp.model.home.HomeSuggestBean;
import com.belnolor.shopymbuy.mvp.model.home.MineBean;
import com.belnolor.shopymbuy.mvp.model.home.MsgBean;
import com.belnolor.shopymbuy.mvp.model.home.MsgDetailBean;
import com.belnolor.shopymbuy.mvp.model.home.ShopListsBean;
import com.belnolor.shopymbuy.mvp.model.mine.AccountInfoBean;
import com.belnolor.shopymbuy.mvp.model.mine.AddressBean;
import com.belnolor.shopymbuy.mvp.model.mine.AddressSplitBean;
import com.belnolor.shopymbuy.mvp.model.mine.HelpBean;
import com.belnolor.shopymbuy.mvp.model.mine.OrderDetailBean;
import com.belnolor.shopymbuy.mvp.model.mine.OrderForBean;
import com.belnolor.shopymbuy.mvp.model.mine.OrderListBean;
import com.belnolor.shopymbuy.mvp.model.mine.ShopInfoBean;
import com.belnolor.shopymbuy.mvp.model.mine.UploadBean;
import com.belnolor.shopymbuy.mvp.model.order.AlipayAppBean;
import com.belnolor.shopymbuy.mvp.model.order.AlipayBean;
import com.belnolor.shopymbuy.mvp.model.order.ExpressBean;
import com.belnolor.shopymbuy.mvp.model.order.OrderInfoBeforeBuyBean;
import com.belnolor.shopymbuy.mvp.model.order.OrderNumberBean;
import com.belnolor.shopymbuy.mvp.model.order.PayPalBean;
import com.belnolor.shopymbuy.mvp.model.user.LoginBean;
import com.belnolor.shopymbuy.mvp.model.version.VersionLatestBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * The target comes from the url argument at call time rather than from the annotation. Each
     * element of parts becomes one part of the multipart body, in list order, and the reply is
     * parsed as UploadBean.
     */
    @POST
    @Multipart
    Observable<UploadBean> upload(@Url String url, @Part List<MultipartBody.Part> parts);
    /**
     * Same request shape and response type as upload, so which server endpoint receives the file
     * depends only on the url the caller passes.
     */
    @POST
    @Multipart
    Observable<UploadBean> uploadFile(@Url String url, @Part List<MultipartBody.Part> parts);

    /**
     * Takes no parameters; the reply is parsed as VersionLatestBean, so callers get the
     * latest-version data with no client-side filtering.
     */
    @GET("api/api/renewal")
    Observable<VersionLatestBean> queryVersion();

    /**
     * Retrofit writes page as its decimal string into the path, so page 3 requests
     * api/api/goodStuff/3. getGoodProduct hits the same path but parses the reply into
     * ResponseData<ProductData> instead.
     */
    @GET("api/api/goodStuff/{page}")
    Observable<HomeSuggestBean> goodStuff(@Path("page") int page);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment the base URL carries. Sibling paths written without the slash append to that
     * segment. The int type is always sent as a form field, while page fills the path.
     */
    @FormUrlEncoded
    @POST("/api/api/moduleGoodsList/{page}")
    Observable<HomeSuggestBean> newGoods(@Path("page") int page, @Field("type") int type);

    /**
     * Parameterless GET; the slider data arrives as HomeSliderBean.
     */
    @GET("api/api/slideshow")
    Observable<HomeSliderBean> getHomeSlider();

    /**
     * Parameterless GET returning the home category block as HomeClassifyBean.
     */
    @GET("api/api/home_classify")
    Observable<HomeClassifyBean> getHomeClassify();

    /**
     * Shares its path with getCheapProduct, which parses the same kind of reply as
     * ResponseData<ProductData> rather than HomeSuggestBean.
     */
    @GET("api/api/specialOffer/{page}")
    Observable<HomeSuggestBean> cheapGoods(@Path("page") int page);

    /**
     * A plain GET with no body. searchProduct and queryGoodsForType POST to this same path and add
     * form fields to narrow the list.
     */
    @GET("api/api/goods_list/{page}")
    Observable<HomeSuggestBean> goodLists(@Path("page") int page);

    /**
     * The trailing slash is part of the declared path and is sent as written.
     */
    @GET("api/api/good_shop/")
    Observable<ShopListsBean> getGoodStore();

    /**
     * Sent as GET with only the page. getRecommendProduct POSTs to the same path and adds classify
     * and per_page fields.
     */
    @GET("api/api/recommend/{page}")
    Observable<HomeSuggestBean> recommend(@Path("page") int page);

    @FormUrlEncoded
    @POST("api/api/goods_list/{page}")
    Observable<HomeSuggestBean> searchProduct(@Path("page") int page, @Field("keywords") String keywords);

    @GET("api/api/brand_list")
    Observable<BrandListBean> queryBrands();

    /**
     * d_pid is posted as a form field. queryBusinessPublishCategory sends the same field to the
     * admin goods_classify path and gets ClassifyBean.DataBeanX wrapped in ResponseData.
     */
    @FormUrlEncoded
    @POST("api/api/classify")
    Observable<ClassifyBean> queryClassify(@Field("d_pid") String d_pid);

    /**
     * Both credentials travel as form fields in the body, not in the URL. The outcome comes back
     * in the shared BaseResponse shape.
     */
    @FormUrlEncoded
    @POST("api/api/register")
    Observable<BaseResponse> register(@Field("email") String email, @Field("password") String password);

    /**
     * Posts only the email. Of the calls in this interface, only forgetPwd carries a verifycode
     * field.
     */
    @FormUrlEncoded
    @POST("api/api/verifycode")
    Observable<BaseResponse> sendEmail(@Field("email") String email);

    /**
     * All four strings are sent exactly as passed. The interface compares nothing, so any check
     * that password and password1 match happens elsewhere.
     */
    @FormUrlEncoded
    @POST("api/api/forgot_password")
    Observable<BaseResponse> forgetPwd(@Field("email") String email, @Field("password") String password,
                                       @Field("password1") String password1, @Field("verifycode") String verifycode);

    /**
     * The shop is selected by the ident_admin form field, and the payload is parsed as StoreInfo
     * inside the generic ResponseData wrapper.
     */
    @FormUrlEncoded
    @POST("api/api/shop_info")
    Observable<ResponseData<StoreInfo>> storeInfo(@Field("ident_admin") String ident_admin);


    /**
     * The reply is parsed as the full LoginBean. updateToken returns only its nested DataBean,
     * wrapped in ResponseData.
     */
    @FormUrlEncoded
    @POST("api/api/login")
    Observable<LoginBean> login(@Field("email") String email, @Field("password") String password);

    @POST("api/userApi/update_token")
    Observable<ResponseData<LoginBean.DataBean>> updateToken();

    /**
     * Parameterless GET whose user profile payload is parsed as MineBean.
     */
    @GET("api/userApi/user_info")
    Observable<MineBean> queryUserInfo();

    /**
     * Parameter order does not affect the request: page fills the path, and the other four become
     * form fields. The two ints are primitives, so paystatus and status are always sent, while a
     * null start_time or end_time is left out.
     */
    @FormUrlEncoded
    @POST("api/userApi/order_list/{page}")
    Observable<OrderListBean> queryOrder(@Field("paystatus") int pay_status,@Field("start_time")String start_time,@Field("end_time")String end_time, @Path("page") int page,@Field("status") int status);

    /**
     * Same endpoint and same single orderID field as orderDetail, so the two methods produce
     * identical requests and replies.
     */
    @FormUrlEncoded
    @POST("api/userApi/order_details")
    Observable<OrderDetailBean> queryOrderDetail(@Field("orderID") String orderID);

    /**
     * Duplicates queryOrderDetail's path, field and response type.
     */
    @FormUrlEncoded
    @POST("api/userApi/order_details")
    Observable<OrderDetailBean> orderDetail(@Field("orderID") String orderID);

    /**
     * Paged GET; page fills the path segment, as in the other {page} endpoints.
     */
    @GET("api/userApi/address_list/{page}")
    Observable<AddressBean> queryUserAddress(@Path("page") int page);

    /**
     * Parameterless GET for the attribute options used when publishing goods. The values chosen
     * from it are then posted by publishProduct.
     */
    @GET("api/admin/add_goods_info")
    Observable<ResponseData<PublishProductAttrs>> queryAddProductAttrs();

    /**
     * Every field is a String, so images, goods_attr and attrKey must already be serialized by the
     * caller before this call. A null argument drops that field from the body.
     */
    @FormUrlEncoded
    @POST("api/admin/add_goods")
    Observable<ResponseData<Object>> publishProduct(@Field("classify_id") String classify_id, @Field("brand") String brand,
                                                    @Field("images") String images, @Field("title") String title,
                                                    @Field("goods_attr") String goods_attr, @Field("attrKey") String attrKey);

    /**
     * Parameterless GET returning the same ShopListsBean type as getGoodStore.
     */
    @GET("api/api/shop_list")
    Observable<ShopListsBean> queryShopList();

    /**
     * Admin-side counterpart of queryClassify that uses the same d_pid field. It returns only the
     * nested DataBeanX inside ResponseData.
     */
    @FormUrlEncoded
    @POST("api/admin/goods_classify")
    Observable<ResponseData<ClassifyBean.DataBeanX>> queryBusinessPublishCategory(@Field("d_pid") String d_pid);

    /**
     * The int status is always included alongside goods_code, and the result is parsed as
     * ProductCollectionResult.
     */
    @FormUrlEncoded
    @POST("api/userApi/goods_collect")
    Observable<ResponseData<ProductCollectionResult>> productCollection(@Field("goods_code") String goods_code, @Field("status") int status);

    /**
     * The argument is named type, but it is sent under the form field ident_admin.
     */
    @FormUrlEncoded
    @POST("api/userApi/message")
    Observable<MsgBean> queryMsg(@Field("ident_admin") String type);

    /**
     * The message is chosen by the id form field, and its full content comes back as
     * MsgDetailBean.
     */
    @FormUrlEncoded
    @POST("api/userApi/message_detail")
    Observable<MsgDetailBean> queryMsgDetail(@Field("id") String id);

    /**
     * Argument names differ from the wire names: id goes out as parentID and shop as ident_admin.
     */
    @FormUrlEncoded
    @POST("api/userApi/reply_message")
    Observable<BaseResponse> replyMsg(@Field("parentID") String id, @Field("title") String title,
                                      @Field("content") String content, @Field("ident_admin") String shop);

    /**
     * Parameterless GET of followed shops. searchShop returns the same FavorBean shape, filtered
     * on the server.
     */
    @GET("api/userApi/follow_list")
    Observable<FavorBean> queryFavor();

    /**
     * The argument s is posted as name_admin.
     */
    @FormUrlEncoded
    @POST("api/userApi/follow_search")
    Observable<FavorBean> searchShop(@Field("name_admin") String s);
    /**
     * Posts goods_code and returns an untyped ResponseData<Object>, so callers read only the
     * wrapper's own fields.
     */
    @FormUrlEncoded
    @POST("api/userApi/is_tui")
    Observable<ResponseData<Object>> canPush(@Field("goods_code") String goodsCode);

    /**
     * qty is a primitive int and is always sent, together with the goods code and attribute id.
     */
    @FormUrlEncoded
    @POST("api/userApi/add_cart")
    Observable <BaseResponse> addCart(@Field("goods_code") String goods_code, @Field("attrID") String attrID, @Field("qty") int qty);

    /**
     * Sends only mode and attrID. The quantity change is expressed by mode rather than by a count.
     */
    @FormUrlEncoded
    @POST("api/userApi/ajaxCart")
    Observable<BaseResponse> changeCartNumber(@Field("mode") String mode, @Field("attrID") String attrID);

    /**
     * Parameterless GET; the cart contents are parsed as CarBean.
     */
    @GET("api/userApi/cart_list")
    Observable<CarBean> queryUserCar();

    /**
     * Retrofit repeats the attrID[] field once per array element, so {"a","b"} yields two attrID[]
     * pairs. An empty array adds no field, and a null array is skipped.
     */
    @FormUrlEncoded
    @POST("api/userApi/del_cart")
    Observable<BaseResponse> deleteCart(@Field("attrID[]") String[] attrID);

    /**
     * Removes an entry of the list from queryUserAddress, identified by address_id.
     */
    @FormUrlEncoded
    @POST("api/userApi/del_address")
    Observable<BaseResponse> deleteAddress(@Field("address_id") String address_id);
    /**
     * Same shape as deleteAddress but aimed at del_address1, the delete call of the family that
     * includes addAddress1 and updateAddress1.
     */
    @FormUrlEncoded
    @POST("api/userApi/del_address1")
    Observable<BaseResponse> deleteAddress1(@Field("address_id") String address_id);

    /**
     * All six values are strings, and any null one is omitted from the body. Profile fields and
     * the password change share this single request.
     */
    @FormUrlEncoded
    @POST("api/userApi/update_info")
    Observable<BaseResponse> updateInfo(@Field("email") String email, @Field("img") String img,
                                             @Field("name") String name, @Field("tel") String tel,
                                             @Field("password") String password, @Field("original_pwd") String original_pwd);

    /**
     * Single-id overload: one attrID field, and no anonymity field.
     */
    @FormUrlEncoded
    @POST("api/userApi/payment")
    Observable<OrderNumberBean> queryOrderNumber(@Field("attrID") String attrID,
                                                 @Field("address") String address, @Field("address1") String address1,
                                                 @Field("qty") String qty, @Field("channel") String channel,
                                                 @Field("isPiceUp") String isPiceUp, @Field("piceName") String piceName,
                                                 @Field("piceTel") String piceTel, @Field("piceUpInfo") String piceUpInfo);

    /**
     * Array overload: each id goes out as a repeated attrID[] field, and anonymity is an int that
     * is always sent. The other arguments match the single-id overload, and both post to the same
     * payment path.
     */
    @FormUrlEncoded
    @POST("api/userApi/payment")
    Observable<OrderNumberBean> queryOrderNumber(@Field("attrID[]") String[] attrIDs,
                                                 @Field("address") String address, @Field("address1") String address1,
                                                 @Field("qty") String qty, @Field("channel") String channel,@Field("anonymity") int anonymity,
                                                 @Field("isPiceUp") String isPiceUp, @Field("piceName") String piceName,
                                                 @Field("piceTel") String piceTel, @Field("piceUpInfo") String piceUpInfo);

    /**
     * Posts the attr string and pickup flag to goods_calculate, with no address.
     */
    @FormUrlEncoded
    @POST("api/userApi/goods_calculate")
    Observable<OrderInfoBeforeBuyBean> goodsCompute(@Field("attr") String attrs,
                                                    @Field("isPiceUp") String isPiceUp);
    /**
     * Same endpoint as goodsCompute with an extra address_id field. When address_id is null,
     * Retrofit omits it and the request matches goodsCompute.
     */
    @FormUrlEncoded
    @POST("api/userApi/goods_calculate")
    Observable<OrderInfoBeforeBuyBean> getgoodsCompute(@Field("attr") String attrs,
                                                    @Field("isPiceUp") String isPiceUp,@Field("address_id") String address_id);

    /**
     * Posts orderID to the alipay path and parses the reply as AlipayBean.
     */
    @FormUrlEncoded
    @POST("api/userApi/alipay")
    Observable<AlipayBean> alipay(@Field("orderID") String orderID);

    /**
     * Different path and response type from alipay, although the orderID input is the same.
     */
    @FormUrlEncoded
    @POST("api/userApi/pay_alipay_sdk")
    Observable<AlipayAppBean> alipayApp(@Field("orderID") String orderID);

    /**
     * The ident_admin argument is posted under the field name setIdent_admin.
     */
    @FormUrlEncoded
    @POST("api/paypal/adminClientId")
    Observable<PayPalBean> paypal(@Field("setIdent_admin")String ident_admin);

    /**
     * Posts only the orderID to confirm_receipt.
     */
    @FormUrlEncoded
    @POST("api/userApi/confirm_receipt")
    Observable<BaseResponse> hasReceive(@Field("orderID")String orderId);

    /**
     * Nine form fields in the order declared; addAddress1 is the three-field variant with cardno.
     */
    @FormUrlEncoded
    @POST("api/userApi/add_address")
    Observable<BaseResponse> addAddress(@Field("name")String name,@Field("tel")String tel,@Field("province")String province,@Field("city") String city,
                                        @Field("area") String area,@Field("address")String address,@Field("address1")String address1,
                                        @Field("postcode") String postcode,@Field("country") String country);
    /**
     * Sends name, tel and cardno only, and has none of the province, city or postcode fields of
     * addAddress.
     */
    @FormUrlEncoded
    @POST("api/userApi/add_address1")
    Observable<BaseResponse> addAddress1(@Field("name")String name,@Field("tel")String tel,@Field("cardno")String cardno);


    /**
     * Page fills the path, and the date range and orderID filters go in the body. Any null filter
     * is left out of the body.
     */
    @FormUrlEncoded
    @POST("api/userApi/bill/{page}")
    Observable<AccountInfoBean> queryAccountInfo(@Path("page") int page, @Field("start_time") String start_time,
                                                 @Field("end_time") String end_time, @Field("orderID") String orderID);

    /**
     * Carries the same nine fields as addAddress plus id, which selects the address to overwrite.
     */
    @FormUrlEncoded
    @POST("api/userApi/update_address")
    Observable<BaseResponse> updateAddress(@Field("id") String id,@Field("name") String name,
                                           @Field("tel") String tel,@Field("province") String province,
                                           @Field("city") String city,@Field("area") String area,
                                           @Field("address") String address,@Field("address1") String address1,
                                           @Field("postcode") String postcode,@Field("country") String country);
    /**
     * Update counterpart of addAddress1, with id added to select the entry.
     */
    @FormUrlEncoded
    @POST("api/userApi/update_address1")
    Observable<BaseResponse> updateAddress1(@Field("id") String id, @Field("name") String name,
                                            @Field("tel") String tel,@Field("cardno") String cardno);

    /**
     * A GET on the userApi path. storeInfo POSTs to a similarly named api/api/shop_info path with
     * an ident_admin field.
     */
    @GET("api/userApi/shop_info")
    Observable<ShopInfoBean> shopInfo();

    /**
     * Posts the tracking number as mailNo and parses the tracking reply as ExpressBean.
     */
    @FormUrlEncoded
    @POST("api/userApi/information")
    Observable<ExpressBean> queryExpress(@Field("mailNo") String mailNo);

    /**
     * Uses the same ident_admin field as addFavor but posts to cancel_follow.
     */
    @FormUrlEncoded
    @POST("api/userApi/cancel_follow")
    Observable<BaseResponse> cancel(@Field("ident_admin") String ident_admin);

    /**
     * Follows the shop named by ident_admin.
     */
    @FormUrlEncoded
    @POST("api/userApi/follow")
    Observable<BaseResponse> addFavor(@Field("ident_admin") String ident_admin);

    /**
     * Posts the orderID to the path exactly as it is spelled here.
     */
    @FormUrlEncoded
    @POST("api/userApi/delect_order")
    Observable < BaseResponse > deleteOrder(@Field("orderID") String orderID);

    /**
     * Sends only the orderID; any reason or amount is not part of this request.
     */
    @FormUrlEncoded
    @POST("api/userApi/refund")
    Observable<BaseResponse> refund(@Field("orderID")String orderID);

    /**
     * Parameterless GET; the help entries come back as HelpBean.
     */
    @GET("api/userApi/help_list")
    Observable<HelpBean> queryHelp();

    /**
     * The first argument is sent as orderID. Ratings, text and media references are all strings,
     * so uploads must already have happened and produced those strings.
     */
    @FormUrlEncoded
    @POST("api/userApi/evaluate")
    Observable<BaseResponse> commend(@Field("orderID") String id, @Field("service") String service,@Field("express")
            String express, @Field("content") String content,@Field("video")String video, @Field("images") String images);
    //商品相关
    //商品推荐列表信息
    @FormUrlEncoded
    @POST("api/api/recommend_classify")
    Observable<ResponseData<ResponseData<List<HotCategory>>>> getHotCategory(@Field("classify")int classify, @Field("per_page")int per_page);

    //商品详情信息
    @FormUrlEncoded
    @POST("api/api/goods_info")
    Observable<ProductDetailBean> queryGoodsInfo(@Field("goods_code")String goods_code);
    //商品评论
    @FormUrlEncoded
    @POST("api/api/goods_evaluate/{page}")
    Observable<ResponseData<ProductComment>> queryGoodsComment(@Field("goods_code")String goods_code,@Field("per_page") int per_page,
                                                               @Path("page") int page, @Field("is_img") int is_img,
                                                               @Field("is_video") int is_video,@Field("level") int level,@Field("is_new") int is_new);


    /**
     * Paged GET of collected goods. It shares the ProductHistory payload type with
     * getUserProductHistory.
     */
    @GET("api/userApi/collect_list/{page}")
    Observable<ResponseData<ProductHistory>> getProductCollectList(@Path("page") int page);

    //获取首页筛选Bean
    @GET("api/api/goods_module")
    Observable<ResponseData<HomeRecommendHeaderData>> getHomeRecommendHeaderData();

    //推荐分类下人气商品
    @FormUrlEncoded
    @POST("api/api/faddish_goods/{page}")
    Observable<ResponseData<ProductData>> getHotProduct(@Path("page")int page, @Field("classify") int classify,@Field("per_page") int per_page);


    //推荐分类下最新商品
    @FormUrlEncoded
    @POST("api/api/new_goods/{page}")
    Observable<ResponseData<ProductData>> getNewProduct(@Path("page")int page, @Field("classify") int classify,@Field("per_page") int per_page);

    //推荐分类下推荐商品
    @FormUrlEncoded
    @POST("api/api/recommend/{page}")
    Observable<ResponseData<ProductData>> getRecommendProduct(@Path("page")int page, @Field("classify") int classify,@Field("per_page") int per_page);

    //获得推荐分类的推荐品牌
    @FormUrlEncoded
    @POST("api/api/popular_brand")
    Observable<ResponseData<HotBrandData>> getHotBrand(@Field("classify") int classify, @Field("per_page") int per_page);


    //特价
    @GET("api/api/specialOffer/{page}")
    Observable<ResponseData<ProductData>> getCheapProduct(@Path("page")int page);


    //好货
    @GET("api/api/goodStuff/{page}")
    Observable<ResponseData<ProductData>> getGoodProduct(@Path("page")int page);


    /**
     * 获取联系历史
     */
    @FormUrlEncoded
    @POST("api/userApi/contact_list")
    public Observable<ResponseData<ContactStoreServer>> getContactHistory(@Field("goods_code")String goods_code,@Field("page")int page,@Field("per_page")int per_page);

    /**
     * 根据商品ID获取分享链接列表
     */
    @FormUrlEncoded
    @POST("api/api/goods_dow_data")
    Observable<ResponseData<List<ProductShare>>> productShareList(@Field("goods_code")String goods_code);

    /**
     * Posts a message for a goods_code to add_contact. getContactHistory reads the conversation
     * back by the same goods_code.
     */
    @FormUrlEncoded
    @POST("api/userApi/add_contact")
    Observable<ResponseData<Object>> pushMessageToStoreServer(@Field("goods_code")String goodsCode,@Field("content")String content);

    /**
     * Parameterless GET returning the blacklisted shops as a list.
     */
    @GET("api/userApi/blacklist_list")
    Observable<ResponseData<List<BlackListBean>>> blacklist();

    /**
     * Adds the shop named by ident_admin; removeFromBlackList posts the same field to undo it.
     */
    @FormUrlEncoded
    @POST("api/userApi/blacklist")
    Observable<ResponseData<Object>> addToBlackList(@Field("ident_admin")String identAdmin);

    /**
     * Mirror of addToBlackList on the remove_blacklist path.
     */
    @FormUrlEncoded
    @POST("api/userApi/remove_blacklist")
    Observable<ResponseData<Object>> removeFromBlackList(@Field("ident_admin")String identAdmin);

    /**
     * Pays the order from the account balance, sending only orderID.
     */
    @FormUrlEncoded
    @POST("api/userApi/balance")
    Observable<ResponseData<Object>> balancePay(@Field("orderID")String orderID);

    /**
     * 获取用户浏览记录列表
     */
    @FormUrlEncoded
    @POST("api/userApi/browsing_list/{page}")
    Observable<ResponseData<ProductHistory>> getUserProductHistory(@Path("page")int page,@Field("type")int type,@Field("channel")
                                                                           int channel);

    /**
     * 获取店铺动态列表
     */
    @FormUrlEncoded
    @POST("api/api/shop_dynamic/{page}")
    Observable<ResponseData<StoreDynamic>> getStoreDynamic(@Path("page") int page, @Field("ident_admin") String identAdmin);

    /**
     * 获取店铺商品列表
     */
    @FormUrlEncoded
    @POST("api/api/shop_goods/{page}")
    Observable<ResponseData<ProductData>> getStoreProductList(@Path("page") int page, @Field("ident_admin") String identAdmin
            , @Field("module") int module);

    /**
     * 删除用户浏览记录
     */
    @FormUrlEncoded
    @POST("api/userApi/delete_browsing")
    Observable<ResponseData<Object>> delProductHistory(@Field("goods_code")String goodsCode);

    /**
     * 卖家-商品搜索
     */
    @FormUrlEncoded
    @POST("api/api/goods_list/{page}")
    Observable<HomeSuggestBean> queryGoodsForType(@Path("page") int page, @Field("ident_admin") String ident_admin,
                                                  @Field("classify") String classify, @Field("brand") String brand);
    /**
     * 卖家-创建朋友圈动态
     */
    @FormUrlEncoded
    @POST("api/userApi/push_moments")
    Observable<ResponseData<Object>> gallerySubmit(@Field("content")String content, @Field("classify_id")
            String classify_id, @Field("brand_id") String brand_id, @Field("images") String images, @Field("type") String type);

    /**
     * 卖家-获取朋友圈动态分组
     */
    @GET("api/userApi/moments_brand_list")
    Observable<ResponseData<List<GalleryPublishSelectData>>> getGalleryCategory();

    /**
     * 卖家-获取朋友圈发布权限
     */
    @GET("api/userApi/moments_type")
    Observable<ResponseData<List<GalleryPublishSelectData>>> getGalleryOpenType();

    /**
     * 卖家-获取朋友圈发布内容
     */
    @FormUrlEncoded
    @POST("api/userApi/moments_content")
    Observable<ResponseData<PushContent>> pushContent(@Field("goods_code")String goods_code);

    /**
     * 获取朋友圈动态列表
     */
    @FormUrlEncoded
    @POST("api/api/moments_list/{page}")
    Observable<ResponseData<StoreDynamic>> getGalleryContent(@Path("page")int page,@Field("type")int type,@Field("keywords")String keywords);

    /**
     * The id argument is sent as moments_id.
     */
    @FormUrlEncoded
    @POST("api/userApi/del_moments")
    Observable<ResponseData<Object>> galleryDel(@Field("moments_id")String id);

    /**
     * Posts a singular keyword field. getGalleryContent uses a plural keywords field, and both
     * return StoreDynamic.
     */
    @FormUrlEncoded
    @POST("api/api/seek_keyword")
    Observable<ResponseData<StoreDynamic>> gallerySearch(@Field("keyword")String keyword);

    /**
     * Posts three strings: id, cause and remark. A null remark is dropped from the body.
     */
    @FormUrlEncoded
    @POST("api/userApi/report")
    Observable<ResponseData<Object>> reportGallery(@Field("id") String id, @Field("cause") String cause, @Field("remark") String remark);

    /**
     * Posts only the post id to shield_moments.
     */
    @FormUrlEncoded
    @POST("api/userApi/shield_moments")
    Observable<ResponseData<Object>> noneShowGallery(@Field("id") String id);

    /**
     * 商品详情界面-发布商品问题
     */
    @FormUrlEncoded
    @POST("api/userApi/goods_advisory")
    Observable<ResponseData<Object>> publishProductQuestion(@Field("goods_code") String goodsCode, @Field("content") String content);

    /**
     * 商品详情界面-获取商品问题
     */
    @FormUrlEncoded
    @POST("api/api/goods_advisory/{page}")
    Observable<ResponseData<ProductQuestions>> queryGoodsQuestions(@Field("goods_code") String goods_code, @Path("page") int page);

    /**
     * 商品详情界面-"For You"列表
     */
    @FormUrlEncoded
    @POST("api/api/recommended")
    Observable<ResponseData<ProductData>> queryGoodsRecommendForyou(@Field("goods_code") String goods_code);

    /**
     * 商品详情界面-相似商品列表
     */
    @FormUrlEncoded
    @POST("api/api/similarity")
    Observable<ResponseData<ProductData>> queryGoodsSimilarity(@Field("goods_code") String goods_code);

    /**
     * 获取搜索历史记录
     */
    @GET("api/api/search_list")
    Observable<ResponseData<SearchHistory>> searchHistory();


    /**
     * 获取认证地址列表
     */
    @GET("api/userApi/address1_list")
    Observable<OrderForBean> queryOrderFor();


    /**
     * .用户认证自提地址-地址列表
     */
    @GET("api/userApi/ziti_list")
    Observable<ResponseData<List<SelfMentionData>>> selfMentionAddress();

    /**
     * .用户-身份申请
     */
    @FormUrlEncoded
    @POST("api/userApi/ajax_applay_shop")
    Observable<BaseResponse> applyShop(@Field("name") String name, @Field("shop_tel") String shop_tel,
                                       @Field("cardno") String cardno, @Field("card1") String card1,
                                       @Field("card2") String card2, @Field("card3") String card3);


    /**
     * 国家列表(角色:用户账号)
     */
    @GET("api/UserApi/receiveCountry")
    Observable<ResponseData<List<ReceiveCountryBean>>> receiveCountry();

    /**
     * Parameterless GET. The mixed-case UserApi segment is sent as written, since Retrofit does
     * not change path case.
     */
    @GET("api/UserApi/receiveState")
    Observable<ResponseData<List<ReceiveStateBean>>> receiveState();

    /**
     * The raw address string s is posted as address, and the split parts come back in
     * AddressSplitBean.
     */
    @FormUrlEncoded
    @POST("api/userApi/partition_address")
    Observable<AddressSplitBean> addressSplit (@Field("address") String s);

    //自购平台

    /**
     *卖家-检测是否有自购平台的权限
     */
    @FormUrlEncoded
    @Headers("TokenQqex:API_TOKEN_PLACEHOLDER")
    @POST("http://partner-portal.example/user/port/pre_sell/password")
    Observable<ResponseData<CheckPasswordResponse>> adminBuyCheck(@Field("password")String password);

    /**
     *卖家-获取自购分类一级信息
     */
    @FormUrlEncoded
    @Headers("TokenQqex:API_TOKEN_PLACEHOLDER")
    @POST("http://partner-portal.example/user/port/pre_sell/classify")
    Observable<ResponseData<List<SupplierCategotyData>>> buyCategories(@Field("re_id")String re_id);

    /**
     *卖家-获取供货商
     */
    @GET("http://partner-portal.example/user/port/pre_sell/supplier")
    @Headers("TokenQqex:API_TOKEN_PLACEHOLDER")
    Observable<ResponseData<List<SupplierListData>>> buySupplierList();

    /**
     * 卖家-获取供货商部门
     */
    @FormUrlEncoded
    @Headers("TokenQqex:API_TOKEN_PLACEHOLDER")
    @POST("http://partner-portal.example/user/port/pre_sell/supplier_department")
    Observable<ResponseData<List<SupplierDepartmentListData>>> buyDepartmentList(@Field("supplier_code")String supplierCode);

    /**
     * 卖家-获取商场
     */
    @FormUrlEncoded
    @Headers("TokenQqex:API_TOKEN_PLACEHOLDER")
    @POST("http://partner-portal.example/user/port/pre_sell/store")
    Observable<ResponseData<List<SupplierStoreListData>>> buyStoreList(@Field("supplier_code")String supplierCode);

    /**
     * 卖家-获取未入库商品
     */
    @GET("http://partner-portal.example/user/port/pre_sell/pro_list/{page}")
    @Headers("TokenQqex:API_TOKEN_PLACEHOLDER")
    Observable<ResponseData<SupplierNoWarehousing>> buyNoWarehousingList(@Path("page")int page);

    /**
     * 卖家-获采购之前的信息
     */
    @FormUrlEncoded
    @Headers("TokenQqex:API_TOKEN_PLACEHOLDER")
    @POST("http://partner-portal.example/user/port/pre_sell/ajax_purchase_staff")
    Observable<ResponseData<AdminPurchaseProductInfo>> adminPruchaseProductInfo(@Field("goods_code")String goodsCode);

    /**
     * 卖家-采购
     */
    @FormUrlEncoded
    @Headers("TokenQqex:API_TOKEN_PLACEHOLDER")
    @POST("http://partner-portal.example/user/port/pre_sell/purchase_on")
    Observable<ResponseData<Object>> adminBuyConfirm(@Field("goods_code")String goodsCode, @Field("purchase_no")int purchaseNo,
                                                     @Field("purchase_price")float purchasePrice, @Field("reference_price")float referencePrice,
                                                     @Field("purchase_more_no")int purchaseMoreNo, @Field("purchase_supplier")String purchaseSupplier,
                                                     @Field("purchase_orderhao")String purchaseOrderhao);

    /**
     *卖家-根据款号查找采购款号列表
     */
    @FormUrlEncoded
    @Headers("TokenQqex:API_TOKEN_PLACEHOLDER")
    @POST("http://partner-portal.example/user/port/pre_sell/pre_sell_num_tmp_styles")
    Observable<ResponseData<AdminStyle>> adminBuyStyleList(@Field("good_suppiler")String good_supplier, @Field("good_department")String good_department);

    /**
     *卖家-自购平台搜索款号
     */
    @FormUrlEncoded
    @Headers("TokenQqex:API_TOKEN_PLACEHOLDER")
    @POST("http://partner-portal.example/user/port/pre_sell/pre_sell_list/{page}")
    Observable<ResponseData<AdminPurchase>> adminPurchaseList(@Path("page")int page,@Field("good_suppiler")String good_supplier,@Field("department")String department,@Field("classify")String classify,@Field("style_id")String styleId,@Field("keywords")String keywords);

    /**
     * ========================================================================================
     * 销量平台接口集合
     */
    @FormUrlEncoded
    @POST("http://partner-portal.example/user/port/port/password")
    Observable<ResponseData<CheckPasswordResponse>> salesVolumeCheck(@Field("password")String password);

    /**
     * A {page} placeholder inside an absolute URL is still substituted by Retrofit. The key
     * argument goes out as search. Calls on the port/port paths declare no static header.
     */
    @FormUrlEncoded
    @POST("http://partner-portal.example/user/port/port/admin_styles_list/{page}")
    Observable<ResponseData<SalesVolumeSearchResponse>> salesVolumeSearch(@Path("page")int page,@Field("search")String key);

    /**
     * Fetches one style's sales figures by style_id, on the same absolute host as
     * salesVolumeSearch.
     */
    @FormUrlEncoded
    @POST("http://partner-portal.example/user/port/port/content")
    Observable<ResponseData<SalesVolumeDetailResponse>> salesDetail(@Field("style_id")String styleId);

    /**
     * ========================================================================================
     * 比价平台接口集合
     */
    @FormUrlEncoded
    @Headers("TokenQqex:API_TOKEN_PLACEHOLDER")
    @POST("http://partner-portal.example/user/port/compare/password")
    Observable<ResponseData<CheckPasswordResponse>> adminPriceCheck(@Field("password")String password);

    @FormUrlEncoded
    @Headers("TokenQqex:API_TOKEN_PLACEHOLDER")
    @POST("http://partner-portal.example/user/port/compare/styles_list/{page}")
    Observable<ResponseData<CheckPriceList>> checkPriceProductList(@Path("page")int page,@Field("keywords")String keywords);

    /**
     * Posts a style_id and parses the comparison detail as CheckPriceDetail.
     */
    @FormUrlEncoded
    @Headers("TokenQqex:API_TOKEN_PLACEHOLDER")
    @POST("http://partner-portal.example/user/port/compare/detail_page")
    Observable<ResponseData<CheckPriceDetail>> checkPriceProductDetial(@Field("style_id")String styleId);

    /**
     * 比价平台-确认创建款号
     */
    @FormUrlEncoded
    @Headers("TokenQqex:API_TOKEN_PLACEHOLDER")
    @POST("http://partner-portal.example/user/port/compare/establish_style")
    Observable<ResponseData<Object>> createStyle(@Field("external_img")String external_img,
                                                 @Field("interior_img")String interior_img,@Field("upc")String upc);

    /**
     * Every media reference is a string, so images or videos must already be uploaded, for example
     * through upload, before they are referenced here.
     */
    @FormUrlEncoded
    @Headers("TokenQqex:API_TOKEN_PLACEHOLDER")
    @POST("http://partner-portal.example/user/port/compare/update_price")
    Observable<ResponseData<Object>> checkPriceUpdate(@Field("goods_code")String goodsCode,@Field("img")String img,
                                                      @Field("content")String content,@Field("video")String video,
                                                      @Field("external_img")String external_img);

    @GET("http://partner-portal.example/user/port/compare/record/{page}")
    @Headers("TokenQqex:API_TOKEN_PLACEHOLDER")
    Observable<ResponseData<CheckPriceFeedbackHistory>> checkPriceFeedbackHistory(@Path("page")int page);

    /**
     * Posts the style_id together with a video reference string.
     */
    @FormUrlEncoded
    @Headers("TokenQqex:API_TOKEN_PLACEHOLDER")
    @POST("http://partner-portal.example/user/port/compare/styleVideo")
    Observable<ResponseData<Object>> updateStyleVideo(@Field("style_id")String style_id,@Field("video")String video);

    /**
     * Paged GET of created styles; page is substituted into the absolute URL.
     */
    @GET("http://partner-portal.example/user/port/compare/addStyleList/{page}")
    @Headers("TokenQqex:API_TOKEN_PLACEHOLDER")
    Observable<ResponseData<CreateStyleHistory>> createStyleHistory(@Path("page")int page);

    /**
     * Uses its own host with no static header. The keywordMode argument goes out as keyword_mode,
     * and the reply is a list of FlashGoSearchResponse.
     */
    @FormUrlEncoded
    @POST("http://search-service.example/core/remote/search")
    Observable<ResponseData<List<FlashGoSearchResponse>>> flashGoSearch(@Field("keyword")String keyword,@Field("keyword_mode")String keywordMode);
}
