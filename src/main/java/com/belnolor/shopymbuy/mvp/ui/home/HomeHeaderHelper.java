/*
 * Builds and drives the home screen header: a banner, four tag tabs, shortcut images, a two-column
 * grid and two ViewPagers. initView starts two asynchronous POST requests that carry the user
 * token. Their callbacks parse the JSON with Gson and, on code 200, attach a grid adapter to
 * recyFourItem and a shop pager adapter to newVp. Outside code pushes data in through setSlider
 * and setNewGoods, and learns of tab choices through setHeaderTagListener. Each tab tap notifies
 * that listener, resets all four tabs to the default style and then highlights one. Most other
 * taps open ProductHistoryActivity with a tag from its companion object.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.losg.library.utils.DisplayUtil;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.base.BaseViewHelper;
import com.belnolor.shopymbuy.domain.HomeRecommendHeaderData;
import com.belnolor.shopymbuy.mvp.model.home.HomeClassifyBean;
import com.belnolor.shopymbuy.mvp.model.home.HomeSliderBean;
import com.belnolor.shopymbuy.mvp.model.home.HomeSuggestBean;
import com.belnolor.shopymbuy.mvp.model.home.RecyItemFourBean;
import com.belnolor.shopymbuy.mvp.model.home.RequestBean;
import com.belnolor.shopymbuy.mvp.ui.WebActivity;
import com.belnolor.shopymbuy.mvp.ui.detail.ProductDetailActivity;
import com.belnolor.shopymbuy.mvp.ui.home.adapter.FeaturedAdapter;
import com.belnolor.shopymbuy.mvp.ui.home.categories.OnHeaderTagClickListener;
import com.belnolor.shopymbuy.mvp.ui.mine.ProductHistoryActivity;
import com.belnolor.shopymbuy.repertory.share.UserRepertory;
import com.belnolor.shopymbuy.utils.imageLoad.ImageLoadUtils;
import com.belnolor.shopymbuy.widget.PercentBanner;
import com.belnolor.shopymbuy.widget.RoundedImageView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import okhttp3.Call;
import okhttp3.MediaType;

import org.jetbrains.annotations.Nullable;

/**
 * The bound fields come from the view_home_header layout returned by initLayout. The constructor
 * uses mBanner right after super returns, so the views must already be bound at that point.
 */
public class HomeHeaderHelper extends BaseViewHelper {

    @BindView(R.id.banner)
    PercentBanner mBanner;
    @BindView(R.id.home_header_all_title)
    TextView mAllTitle;
    @BindView(R.id.home_header_all_des)
    TextView mAllDes;
    @BindView(R.id.home_header_goods_title)
    TextView mGoodsTitle;
    @BindView(R.id.home_header_goods_des)
    TextView mGoodsDes;
    @BindView(R.id.home_header_cheap_goods_title)
    TextView mCheapGooddsTitle;
    @BindView(R.id.home_header_cheap_goods_des)
    TextView mCheapGoodsDes;
    @BindView(R.id.home_header_new_goods_title)
    TextView mNewGoodsTitle;
    @BindView(R.id.home_header_new_goods_des)
    TextView mNewGoodsDes;

    @BindView(R.id.home_header_vp)
    ViewPager mHomeHeaderVp;
    /**
     * Maps each of the four ll_test rows to a ProductHistoryActivity tag. An id not listed here
     * falls to the default case and does nothing.
     */
    @OnClick({R.id.ll_test1, R.id.ll_test2, R.id.ll_test3, R.id.ll_test4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_test1:
                /**
                 * 最新精品
                 */
                ProductHistoryActivity.Companion.toActivity(mContext, ProductHistoryActivity.Companion.getTAG_NEW_PRODUCT());
                break;
            case R.id.ll_test2:
                /**
                 * 好货源
                 */
                ProductHistoryActivity.Companion.toActivity(mContext, ProductHistoryActivity.Companion.getTAG_GOOD_PRODUCT());
                break;
            case R.id.ll_test3:
                /**
                 * 海购集合
                 */
                ProductHistoryActivity.Companion.toActivity(mContext, ProductHistoryActivity.Companion.getTAG_COLLECTION());
                break;
            case R.id.ll_test4:
                /**
                 * 特价好货
                 */
                ProductHistoryActivity.Companion.toActivity(mContext, ProductHistoryActivity.Companion.getTAG_CHEAP_PRODUCT());
                break;
            default:
                break;
        }
    }

    /**
     * The listener hears the choice first, then the tabs are restyled. The order matters because
     * defaultTagStyle must run before the highlight, or the old tab would stay highlighted.
     */
    @OnClick(R.id.home_header_all)
    public void showAll() {
        if (onHeaderTagClickListener!=null){
            onHeaderTagClickListener.onClick(ALL);
        }
        defaultTagStyle();
        // Unlike the other tags, choosing "all" re-runs initView. That sends both header requests
        // again.
        initView();
        setSelectdTagStyle(mAllTitle,mAllDes);
    }
    @OnClick(R.id.home_header_goods)
    public void showGoods() {
        if (onHeaderTagClickListener!=null){
            onHeaderTagClickListener.onClick(GOODS);
        }
        defaultTagStyle();
        setSelectdTagStyle(mGoodsTitle,mGoodsDes);
    }
    @OnClick(R.id.home_header_cheap_goods)
    public void showCheapGoods() {
        if (onHeaderTagClickListener!=null){
            onHeaderTagClickListener.onClick(CHEAPGOODS);
        }
        defaultTagStyle();
        setSelectdTagStyle(mCheapGooddsTitle,mCheapGoodsDes);
    }
    @OnClick(R.id.home_header_new_goods)
    public void showNewGoods() {
        if (onHeaderTagClickListener!=null){
            onHeaderTagClickListener.onClick(NEWGOODS);
        }
        defaultTagStyle();
        setSelectdTagStyle(mNewGoodsTitle,mNewGoodsDes);
    }

    /**
     * Tag ids 0 to 3 are shared by the click handlers, the listener callback and setTagStyle, and
     * must keep matching the switch cases.
     */
    public static final int ALL = 0;
    public static final int GOODS = 1;
    public static final int CHEAPGOODS = 2;
    public static final int NEWGOODS = 3;

    /**
     * Resets every tab, then highlights the one for select. Any value outside 0 to 3 leaves all
     * four tabs in the default style.
     */
    public void setTagStyle(int select){
        defaultTagStyle();
        switch (select) {
            case ALL:
                setSelectdTagStyle(mAllTitle,mAllDes);
                break;
            case GOODS:
                setSelectdTagStyle(mGoodsTitle,mGoodsDes);
                break;
            case CHEAPGOODS:
                setSelectdTagStyle(mCheapGooddsTitle,mCheapGoodsDes);
                break;
            case NEWGOODS:
                setSelectdTagStyle(mNewGoodsTitle,mNewGoodsDes);
                break;
        }
    }
    /**
     * Passing resource 0 removes the subtitle's background. After setSelectdTagStyle runs, only
     * one subtitle keeps the pill.
     */
    private void defaultTagStyle(){
        mAllTitle.setTextColor(Color.parseColor("#383838"));
        mGoodsTitle.setTextColor(Color.parseColor("#383838"));
        mCheapGooddsTitle.setTextColor(Color.parseColor("#383838"));
        mNewGoodsTitle.setTextColor(Color.parseColor("#383838"));

        mAllDes.setTextColor(Color.parseColor("#a1a1a1"));
        mGoodsDes.setTextColor(Color.parseColor("#a1a1a1"));
        mCheapGoodsDes.setTextColor(Color.parseColor("#a1a1a1"));
        mNewGoodsDes.setTextColor(Color.parseColor("#a1a1a1"));

        mAllDes.setBackgroundResource(0);
        mGoodsDes.setBackgroundResource(0);
        mCheapGoodsDes.setBackgroundResource(0);
        mNewGoodsDes.setBackgroundResource(0);
    }
    /**
     * Only adds the highlight and never clears the others, so callers run defaultTagStyle first.
     */
    private void setSelectdTagStyle(TextView title,TextView subTitle){
        title.setTextColor(Color.parseColor("#a985ed"));
        subTitle.setTextColor(Color.parseColor("#ffffff"));
        subTitle.setBackgroundResource(R.drawable.bg_home_recommend_tag);
    }

    private OnHeaderTagClickListener onHeaderTagClickListener;

    /**
     * Only one listener is held, and a later call replaces it. Passing null silences the tab
     * callbacks, since every handler checks for null before calling it.
     */
    public void setHeaderTagListener(OnHeaderTagClickListener onHeaderTagClickListener){
        this.onHeaderTagClickListener = onHeaderTagClickListener;
    }
    public HomeHeaderHelper(Context context) {
        super(context);
        // The banner hands each url over as an Object, and it is cast to String before loading, so
        // the banner must be fed String urls as setSlider does.
        mBanner.setImageLoader((imageView, url) -> {
            ImageLoadUtils.loadBanner(imageView, (String) url);
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.view_home_header;
    }

    /**
     * Both requests answer later. data1 is set to an empty list here, before any response arrives,
     * and the shop-list callback replaces it afterwards.
     */
    @Override
    protected void initView() {
        initRecy();
        initviewPager();
        if (data1 == null) {
            data1 = new ArrayList<>();
        }

    }

    /**
     * Posts with only the Token header. A failure is logged and newVp keeps whatever adapter it
     * had.
     */
    private void initviewPager() {

        String userToken = UserRepertory.getUserToken();
        OkHttpUtils.post()
                .url("https://shop.example/api/api/home_shop_list")
                .addHeader("Token",userToken)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("主页", "主页:"+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        ViewPagerBean bean = new Gson().fromJson(response, ViewPagerBean.class);
                        int code = bean.getCode();
                        Log.e("主页", "主页:"+code);
                        // Any code other than 200 leaves data1 and newVp's adapter unchanged.
                        if (code == 200){
                            data1 = bean.getData();
                            // The adapter reads the data1 field on every call rather than a
                            // captured list, so getCount and each page always follow the last list
                            // assigned.
                            newVp.setAdapter(new PagerAdapter() {
                                @Override
                                public int getCount() {
                                    return data1.size();
                                }

                                @Override
                                public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                                    container.removeView((View) object);
                                }

                                @Override
                                public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                                    return view==o;
                                }

                                @NonNull
                                @Override
                                public Object instantiateItem(@NonNull ViewGroup container, int position) {
                                    // Each page inflates a fresh home_vp_item and returns the view
                                    // itself as its key. isViewFromObject then matches by
                                    // identity, and destroyItem can remove the view directly.
                                    View view = View.inflate(mContext, R.layout.home_vp_item, null);
                                    TextView tv_titles = view.findViewById(R.id.tv_titles);
                                    TextView tv_fan = view.findViewById(R.id.tv_fan);
                                    TextView tv_sales = view.findViewById(R.id.tv_sales);
                                    RoundedImageView round_icon = view.findViewById(R.id.round_icon);
                                    tv_titles.setText(data1.get(position).getName_admin());
                                    tv_fan.setText("粉丝数:"+data1.get(position).getFan());
                                    tv_sales.setText("最近销量:"+data1.get(position).getSalesVolume());
                                    ImageLoadUtils.loadUrl(round_icon,data1.get(position).getImg_admin());
                                    container.addView(view);
                                    return view;
                                }
                            });


                        }

                    }
                });

    }

    /**
     * Sends a JSON body built from a RequestBean whose header and body objects are left empty,
     * typed application/json, with the same Token header.
     */
    private void initRecy() {
        String userToken = UserRepertory.getUserToken();
        RequestBean requestBean = new RequestBean();
        RequestBean.HeaderBean headerBean = new RequestBean.HeaderBean();
        RequestBean.ReqBodyBean reqBodyBean = new RequestBean.ReqBodyBean();
        requestBean.setHeader(headerBean);
        requestBean.setReqBody(reqBodyBean);

        Log.e("requestBean", "requestBean"+reqBodyBean);
        OkHttpUtils.postString()
                .url("https://shop.example/api/api/moduleList")
                .content(new Gson().toJson(requestBean))
                .addHeader("Token",userToken)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("news", "news失败:"+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        String string = response.toString();
                        RecyItemFourBean recyFourItemBean = new Gson().fromJson(string, RecyItemFourBean.class);
                        int code = recyFourItemBean.getCode();
                        if (code == 200) {
                            List<RecyItemFourBean.DataBean> data = recyFourItemBean.getData();
                            // Only entries 4 to 7 are shown, four cells in two rows of the
                            // two-column grid. The list needs at least eight entries, otherwise
                            // subList throws IndexOutOfBoundsException. This local data1 shadows
                            // the field.
                            List<RecyItemFourBean.DataBean> data1 = data.subList(4, 8);
                            recyFourItem.setLayoutManager(new GridLayoutManager(mContext,2));
                            FeaturedAdapter featuredAdapter = new FeaturedAdapter(R.layout.recy_home_item, data1);
                            recyFourItem.setAdapter(featuredAdapter);
                            // Removes the listener from the previous load before adding a new one.
                            // Without this, each rerun of initView, for example via showAll, would
                            // stack another handler and open a screen more than once per tap.
                            if (recyItemListener != null) {
                                recyFourItem.removeOnItemTouchListener(recyItemListener);
                            }
                            recyItemListener = new OnItemChildClickListener() {
                                @Override
                                public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Positions count the four shown cells, so position 0 is
                                    // response entry 4. Positions 0 and 3 both open the
                                    // hot-product list.
                                    switch (position) {
                                        case 0:

                                            ProductHistoryActivity.Companion.toActivity(mContext, ProductHistoryActivity.Companion.getTAG_HOT_PRODUCT());
                                            Log.e("RecyclerView","第一"+position);
                                            break;
                                        case 1:
                                            ProductHistoryActivity.Companion.toActivity(mContext, ProductHistoryActivity.Companion.getTAG_CHEAP_PRODUCT());
                                            Log.e("RecyclerView","第二"+position);
                                            break;
                                        case 2:
                                            ProductHistoryActivity.Companion.toActivity(mContext, ProductHistoryActivity.Companion.getTAG_GOOD_PRODUCT());
                                            Log.e("RecyclerView","第三"+position);

                                            break;
                                        case 3:
                                            ProductHistoryActivity.Companion.toActivity(mContext, ProductHistoryActivity.Companion.getTAG_HOT_PRODUCT());
                                            Log.e("RecyclerView","第四"+position);

                                            break;
                                        default:
                                            break;
                                    }
                                }
                            };
                            // This library's click listeners receive taps by being attached to the
                            // RecyclerView as item touch listeners.
                            recyFourItem.addOnItemTouchListener(recyItemListener);

                        }

                    }
                });

    }

    public void setHeaderData(HomeRecommendHeaderData headerData) {

    }

    /**
     * A null or empty data list leaves the banner as it was, though bean itself must not be null.
     * The image urls keep the order of bean.data, so a tap index maps straight back: tapping the
     * third image calls dealSlider(bean.data.get(2)).
     */
    public void setSlider(HomeSliderBean bean) {
        if (bean.data != null && bean.data.size() > 0) {
            List<String> images = new ArrayList<>();
            for (HomeSliderBean.DataBean product : bean.data) {
                images.add(product.img);
            }
            mBanner.setLoadUrls(images);
            mBanner.setAutoPlay(true);
            mBanner.setOnBannerItemClickListener(selectIndex -> dealSlider(bean.data.get(selectIndex)));
        }
    }

    /**
     * Type 1 opens WebActivity with parameter and title, and type 2 opens product detail for
     * parameter. Types 3 and 4 open list screens filtered by TYPE_IDENT_ADMIN or TYPE_BRAND. Any
     * other type ignores the tap.
     */
    private void dealSlider(HomeSliderBean.DataBean dataBean) {
        int type = dataBean.type;
        switch (type) {
            case 1:
                WebActivity.toActivity(mContext, dataBean.parameter, dataBean.title);
                break;
            case 2:
                ProductDetailActivity.toActivity(mContext, dataBean.parameter);
                break;
            case 3:
                ProductListsForTypeActivity.toActivity(mContext, ProductListsForTypeActivity.TYPE_IDENT_ADMIN, dataBean.parameter, dataBean.title);
                break;
            case 4:
                ProductListsForTypeActivity.toActivity(mContext, ProductListsForTypeActivity.TYPE_BRAND, dataBean.parameter, dataBean.title);
                break;
        }
    }

    public void setClassify(HomeClassifyBean classifyBean) {

    }

    /**
     * Builds a centered vertical column: a 44dp square icon loaded as a circle, converted to
     * pixels by DisplayUtil. Below it sits 12sp text in 0xFF333333 with a 4dp top gap. The -2
     * values mean WRAP_CONTENT.
     */
    private View createClassifyItem(String iconUrl, String text) {
        int iconWidth = DisplayUtil.dip2px(mContext, 44);
        LinearLayout linearLayout = new LinearLayout(mContext);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        ImageView imageView = new ImageView(mContext);
        ImageLoadUtils.loadCircle(imageView, iconUrl);
        linearLayout.addView(imageView, new LinearLayout.LayoutParams(iconWidth, iconWidth));

        TextView textView = new TextView(mContext);
        textView.setTextSize(12f);
        textView.setTextColor(0xFF333333);
        textView.setText(text);
        LinearLayout.LayoutParams textParam = new LinearLayout.LayoutParams(-2, -2);
        textParam.topMargin = DisplayUtil.dip2px(mContext, 4);
        linearLayout.addView(textView, textParam);

        return linearLayout;
    }


    @BindView(R.id.home_recommend_header)
    LinearLayout homeRecommendHeader;
    @BindView(R.id.recy_four_item)
    RecyclerView recyFourItem;
    @BindView(R.id.new_vp)
    ViewPager newVp;

    @BindView(R.id.home_recommend_hot)
    LinearLayout homeRecommendHot;

    @BindView(R.id.home_item_shop)
    ImageView homeItemShop;
    @BindView(R.id.home_item_special_offer)
    ImageView homeItemSpecialOffer;
    @BindView(R.id.home_item_news_goods)
    ImageView homeItemNewsGoods;
    @BindView(R.id.home_item_goodStuff)
    ImageView homeItemGoodStuff;


    @BindView(R.id.imageves)
    ImageView imageves;
    @BindView(R.id.home_header_all)
    LinearLayout homeHeaderAll;
    @BindView(R.id.home_header_goods)
    LinearLayout homeHeaderGoods;
    @BindView(R.id.home_header_cheap_goods)
    LinearLayout homeHeaderCheapGoods;
    @BindView(R.id.home_header_new_goods)
    LinearLayout homeHeaderNewGoods;
    @BindView(R.id.ll_home_new_goods)
    LinearLayout llHomeNewGoods;
    @BindView(R.id.ll_test1)
    LinearLayout llTest1;
    @BindView(R.id.ll_test2)
    LinearLayout llTest2;
    @BindView(R.id.ll_test3)
    LinearLayout llTest3;
    @BindView(R.id.ll_test4)
    LinearLayout llTest4;

    /**
     * Read live by the newVp adapter, and replaced whole by each successful shop-list response.
     */
    private List<ViewPagerBean.DataBean> data1;

    /**
     * Kept so the next grid load can remove this listener before adding its own.
     */
    private OnItemChildClickListener recyItemListener;


    /**
     * These four shortcut images open the same ProductHistoryActivity lists as the ll_test rows
     * and the grid cells, each with its own tag.
     */
    @OnClick(R.id.home_item_special_offer)
    public void gotoSpecialOffer() {
        ProductHistoryActivity.Companion.toActivity(mContext, ProductHistoryActivity.Companion.getTAG_CHEAP_PRODUCT());
    }

    @OnClick(R.id.home_item_shop)
    public void gotoGoodShop() {
        ProductHistoryActivity.Companion.toActivity(mContext, ProductHistoryActivity.Companion.getTAG_HOT_PRODUCT());
    }

    @OnClick(R.id.home_item_goodStuff)
    public void gotoGoodStuff() {
        ProductHistoryActivity.Companion.toActivity(mContext, ProductHistoryActivity.Companion.getTAG_GOOD_PRODUCT());
    }

    @OnClick(R.id.home_item_news_goods)
    public void gotoNewGoods() {
        ProductHistoryActivity.Companion.toActivity(mContext, ProductHistoryActivity.Companion.getTAG_NEW_PRODUCT());
    }

    /**
     * Padding of 360 px on each side narrows the page area to the middle. With clipping turned off
     * for children and padding, the neighboring pages stay visible at the sides. An offscreen
     * limit of 3 keeps up to three pages alive on each side of the current one.
     */
    public void setNewGoods(@Nullable List<HomeSuggestBean.DataBean.ResultBean> newGoods) {

        mHomeHeaderVp.setClipChildren(false);
        mHomeHeaderVp.setClipToPadding(false);
        mHomeHeaderVp.setPageTransformer(true,new ZoomOutPageTransformer());
        mHomeHeaderVp.setPadding(360,0,360,0);
        mHomeHeaderVp.setOffscreenPageLimit(3);
        mHomeHeaderVp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return newGoods.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == o;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page gets fixed layout params: 125 px wide and WRAP_CONTENT tall.
                View view = View.inflate(mContext, R.layout.view_home_suggest, null);
                ImageView imageView = view.findViewById(R.id.suggest_img);
                TextView textName = view.findViewById(R.id.product_name);
                TextView textPrice = view.findViewById(R.id.product_price);
                TextView textBuyCount = view.findViewById(R.id.product_buy_count);
                HomeSuggestBean.DataBean.ResultBean dataBean = newGoods.get(position);
                // Rounds only the top corners of the image, with radius 5.
                ImageLoadUtils.loadUrlCorner(imageView, dataBean.img, 5, RoundedCornersTransformation.CornerType.TOP);
                textName.setText(dataBean.title);
                Log.e("price","首页价格"+dataBean.price);
                textPrice.setText("$"+dataBean.price);
                // A null sales count shows as zero buyers, not the text "null".
                textBuyCount.setText(dataBean.sales==null?"0人付款":dataBean.sales+"人付款");
                // Fix the title height to three lines of text
                Paint.FontMetricsInt fontMetricsInt = textName.getPaint().getFontMetricsInt();
                // Gives one line's height. For example, with top -22 and bottom 6 a line is 28 px,
                // so with paddings of 4 and 4 the title becomes 28*3+8 = 92 px, whatever the
                // title's length.
                int titleHeight = fontMetricsInt.bottom - fontMetricsInt.top;
                LinearLayout.LayoutParams nameParams = (LinearLayout.LayoutParams) textName.getLayoutParams();
                nameParams.height = titleHeight * 3 + textName.getPaddingTop() + textName.getPaddingBottom();
                textName.setLayoutParams(nameParams);
                textName.invalidate();
                // dataBean is captured per page, so a tap opens the product for that page's
                // goods_code.
                view.setOnClickListener(v -> ProductDetailActivity.toActivity(mContext, dataBean.goods_code));
                view.setLayoutParams(new ViewGroup.LayoutParams(125,-2));
                container.addView(view);
                return view;
            }
        });

        // Starts on the second item, so a neighboring page shows on each side at once. This
        // assumes newGoods has at least two entries.
        mHomeHeaderVp.setCurrentItem(1);
    }
    /**
     * Shrinks and fades each page by its distance from a point half a page past position zero.
     * Pages near that point stay full size and fully opaque.
     */
    public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
        public static final float MIN_SCALE = 0.9F;

        private static final float MIN_ALPHA = 0.6f;

        @Override
        public void transformPage(View view, float position) {
            Log.e("position","position:"+position + "page:"+view);
            // Worked values: position 0.5 gives offset 0 and scale 1. Position 0.55 gives offset
            // 0.05 and scale 0.95. Position 0 gives offset -0.5, which clamps to 0.9.
            float offset = (float)(position - 0.5);
            // 缩放率
            float scale = Math.max(MIN_SCALE, 1 - Math.abs(offset));

            // Pages beyond one page-width get a fixed 0.9 scale and 0.6 alpha. The two middle
            // branches are alike and use scale as alpha, so alpha stays between 0.9 and 1 there
            // and drops to 0.6 once an offset passes 1 or -1.
            if (offset < -1) {// - 正无穷 - -1
                view.setScaleX(MIN_SCALE);
                view.setScaleY(MIN_SCALE);
                view.setAlpha(MIN_ALPHA);
            } else if (offset <= 0) {// -1 - 0
                view.setScaleY(scale);
                view.setScaleX(scale);
                view.setAlpha(scale);
            } else if (offset <= 1) { // 0 - 1
                view.setScaleY(scale);
                view.setScaleX(scale);
                view.setAlpha(scale);
            } else {// 1+ 正无穷
                view.setScaleX(MIN_SCALE);
                view.setScaleY(MIN_SCALE);
                view.setAlpha(MIN_ALPHA);
            }
        }
    }
}
