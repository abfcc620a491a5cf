/*
 * Shows one product's detail page as a RecyclerView on a three-column grid: a header view with
 * banner, product info and comments, then a flat list of title rows, similar products, a web
 * content row and recommended products, then a footer. The goods id from the launching intent goes
 * to the injected presenter, whose setProductDetail callback fills the list and the collection
 * state. A scroll helper fades the title bar and tab strip in as the banner scrolls away. mTopY
 * tracks the scroll offset so that tab selection and scroll position follow each other. Most
 * actions first check for a stored user token and open login when it is empty.
 */
package com.belnolor.shopymbuy.mvp.ui.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.adapter.ProductDetailAdapter;
import com.belnolor.shopymbuy.base.ActivityEx;
import com.belnolor.shopymbuy.dagger.component.ActivityComponent;
import com.belnolor.shopymbuy.domain.Product;
import com.belnolor.shopymbuy.domain.ProductDetailData;
import com.belnolor.shopymbuy.eventbus.AddCartEvent;
import com.belnolor.shopymbuy.eventbus.CollectionEvent;
import com.belnolor.shopymbuy.mvp.contractor.detail.ProductDetailContractor;
import com.belnolor.shopymbuy.mvp.model.detail.ProductDetailBean;
import com.belnolor.shopymbuy.mvp.presenter.detail.ProductDetailPresenter;
import com.belnolor.shopymbuy.mvp.ui.gallery.GalleryPublishActivity;
import com.belnolor.shopymbuy.mvp.ui.home.CartActivity;
import com.belnolor.shopymbuy.mvp.ui.home.MainActivity;
import com.belnolor.shopymbuy.mvp.ui.home.MsgActivity;
import com.belnolor.shopymbuy.mvp.ui.home.SearchActivity;
import com.belnolor.shopymbuy.mvp.ui.store.ContactStoreServiceActivity;
import com.belnolor.shopymbuy.mvp.ui.store.StoreActivity;
import com.belnolor.shopymbuy.mvp.ui.user.LoginActivity;
import com.belnolor.shopymbuy.repertory.share.UserRepertory;
import com.losg.library.utils.AppUtils;
import com.belnolor.shopymbuy.utils.RecyclerScrollTransHelper;
import com.belnolor.shopymbuy.widget.ProductAttrChooseDialog;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 *   商品详情
 */

public class ProductDetailActivity extends ActivityEx implements ProductDetailContractor.IView, RecyclerScrollTransHelper.ScrollTransProgressListener,
        ProductDetailHeaderView.ProductAttrChooseListener{

    /**
     * Built in initView before the adapter so its view can be added as the list header; its
     * mSellerCommentNone view supplies the offset used for the second tab.
     */
    private ProductDetailHeaderView mProductDetailHeaderView;
    private ProductDetailFooterView mProductDetailFooterView;
    @BindView(R.id.detail_content)
    RecyclerView mDetailContent;
    private ProductDetailAdapter mAdapter;
    /**
     * Items shown after the header, in adapter order; the span lookup reads position p from index
     * p - 1 because the header takes position 0.
     */
    private ArrayList<Product> mProducts = new ArrayList<>();

    @Inject
    ProductDetailPresenter mProductDetailPresenter;
    @BindView(R.id.home_title)
    LinearLayout mHomeTitle;

    private GridLayoutManager mGridLayoutManager;
    @BindView(R.id.product_detail_tab)
    TabLayout mTab;
    @BindView(R.id.tool_back_white)
    ImageView mToolBackWhite;
    @BindView(R.id.tool_back_gray)
    ImageView mToolBackGray;
    @BindView(R.id.to_cart_white)
    ImageView mToCartWhite;
    @BindView(R.id.to_cart_gray)
    ImageView mToCartGray;

    @BindView(R.id.product_go_top)
    TextView mGotoTop;
    private RecyclerScrollTransHelper mScrollTransHelper;
    private static final String INTENT_GOODS_ID = "intent_goods_id";
    private String mGoodsId;
    private ProductDetailData mDetail;
    private PopupWindow mMoreWindow;
    @BindView(R.id.product_detail_img)
    ImageView mCollectionImg;
    @BindView(R.id.product_detail_text)
    TextView mCollectionText;
    /**
     * Current collection state; collection() sends -1 when true and 1 when false.
     */
    private boolean mIsCollection;
    @BindView(R.id.product_detail_more)
    ImageView mMore;
    /**
     * Null until setProductDetail runs; the cart, buy, contact, store and push actions check it
     * before use.
     */
    private ProductDetailBean.DataBean mDataBean;



    /**
     * Also used from the item click listener, so tapping a recommended product stacks another
     * detail page on top.
     */
    public static void toActivity(Context context, String goodsId) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra(INTENT_GOODS_ID, goodsId);
        context.startActivity(intent);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_detail;
    }

    /**
     * The presenter is bound with bingView before loading and queryProductDetail so its callbacks
     * have a view to reach.
     */
    @Override
    protected void initView() {
        super.initView();
        hiddenToolBar();
        setTransStatus();
        mGoodsId = getIntent().getStringExtra(INTENT_GOODS_ID);
        mProductDetailHeaderView = new ProductDetailHeaderView(mContext);
        mProductDetailHeaderView.setProductHeaderListener(this);
        // Three spans let product cells sit three to a row, while the span lookup set in
        // setProductDetail gives full-width rows all three spans.
        mGridLayoutManager = new GridLayoutManager(this, 3);
        mGridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mProductDetailHeaderView.setOnVideoListener(new ProductDetailHeaderView.OnVideoListener() {
            @Override
            public void onOpen() {
                mHomeTitle.setVisibility(View.GONE);
            }

            @Override
            public void onClose() {
                mHomeTitle.setVisibility(View.VISIBLE);
            }
        });

        mDetailContent.setLayoutManager(mGridLayoutManager);
        mAdapter = new ProductDetailAdapter(this, new ArrayList<>());
        mAdapter.addHeaderView(mProductDetailHeaderView.getView());
        mDetailContent.setAdapter(mAdapter);
        mProductDetailPresenter.bingView(this);
        mProductDetailPresenter.loading();
        mProductDetailPresenter.queryProductDetail(mGoodsId, 3);

        // The helper watches the list against the banner view and reports progress to
        // progressChange, which fades the title bar.
        mScrollTransHelper = new RecyclerScrollTransHelper(mDetailContent);
        mScrollTransHelper.setArmView(mHomeTitle);
        mScrollTransHelper.setScrollView(mProductDetailHeaderView.getBannerView());
        mScrollTransHelper.setScrollTransProgressListener(this);
        mProductDetailFooterView = new ProductDetailFooterView(mContext);
        mAdapter.addFooterView(mProductDetailFooterView.getView());
        // Only product rows open a new detail page; title and web rows ignore taps.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mProducts.get(position).getItemType() == ProductDetailAdapter.TYPE_PRODUCT) {//猜你喜欢
                toActivity(ProductDetailActivity.this, mProducts.get(position).getId());
            }
        });

        // Each case scrolls the list and also sets mTopY, because onScrolled only adds dy and a
        // jump does not report the real distance. Cases 2 and 3 place adapter positions 5 and 7
        // just below the tab strip, then read the true offset after layout by posting.
        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        mTopY = 0;
                        mGridLayoutManager.scrollToPositionWithOffset(0, 0);
                        break;
                    case 1:
                        mTopY = mTabSelected2Top;
                        mGridLayoutManager.scrollToPositionWithOffset(0, -mTabSelected2Top);
                        break;
                    case 2:
                        mGridLayoutManager.scrollToPositionWithOffset(5, mTab.getHeight());
                        mDetailContent.post(() -> mTopY = mDetailContent.computeVerticalScrollOffset());
                        break;
                    case 3:
                        mGridLayoutManager.scrollToPositionWithOffset(7, mTab.getHeight());
                        mDetailContent.post(() -> mTopY = mDetailContent.computeVerticalScrollOffset());
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The first addTab also selects that tab, so the listener must be in place first; that
        // selection runs case 0 and scrolls to the top.
        mTab.addTab(mTab.newTab().setText("商品"));
        mTab.addTab(mTab.newTab().setText("评价"));
        mTab.addTab(mTab.newTab().setText("详情"));
        mTab.addTab(mTab.newTab().setText("推荐"));

        // Picks the tab that matches the scroll position, checked in order: the last tab, then the
        // third, then the first or second. setScrollPosition only moves the indicator and does not
        // select a tab, so onTabSelected is not fired again.
        mDetailContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Running offset; correct only while every scroll reports its dy here or the code
                // that jumps sets mTopY itself.
                mTopY += dy;
                Log.d("productDetail", mTopY + ":y");
                Log.d("productDetail", mProductDetailHeaderView.mSellerCommentNone.getTop() - mTab.getHeight() - AppUtils.getStatusBarSize(ProductDetailActivity.this) + ":top");
                int firstVisibleItemPosition = mGridLayoutManager.findFirstVisibleItemPosition();
                Log.d("productDetail", firstVisibleItemPosition + ":firstVisibleItemPosition");
                boolean isBottomToTop;
                // getChildAt counts attached child views, not adapter positions, so index 7 is the
                // eighth view on screen.
                if (mDetailContent.getChildAt(7) != null) {
                    isBottomToTop = (mDetailContent.getChildAt(7).getTop() - mTab.getHeight() - AppUtils.getStatusBarSize(ProductDetailActivity.this)) > mTopY;
                } else {
                    isBottomToTop = false;
                }
                if (firstVisibleItemPosition >= 7 || isBottomToTop) {
                    mTab.setScrollPosition(3, 0, true);
                } else if (firstVisibleItemPosition >= 5 || firstVisibleItemPosition == 2) {
                    mTab.setScrollPosition(2, 0, true);
                } else if (mProductDetailHeaderView.mSellerCommentNone.getTop() - mTab.getHeight() - AppUtils.getStatusBarSize(ProductDetailActivity.this) > mTopY) {
                    mTab.setScrollPosition(0, 0, true);
                } else {
                    if (firstVisibleItemPosition == 0) {
                        mTab.setScrollPosition(1, 0, true);
                    }
                }
            }
        });

    }

    @Override
    public void setProductImage(String productImage) {


    }

    /**
     * Builds the list in a fixed order: title, similar products, title, one web row with the
     * content url or an empty string when row is null, title, recommended products. Marking
     * products TYPE_PRODUCT is what makes them one-span cells and clickable.
     */
    @Override
    public void setProductDetail(ProductDetailData productDetail) {
        mDataBean = productDetail.getDetail();
        mDetail = productDetail;
        mProductDetailHeaderView.setProductInfo(productDetail.getDetail());
        mProductDetailHeaderView.setProductComment(productDetail.getComment());
        mProductDetailHeaderView.setProductQuestion(productDetail.getQuestion());

        mProducts.add(new Product("看了又看", ProductDetailAdapter.TYPE_TITLE));
        for (Product product : productDetail.getSimilarity().getResult()) {
            product.setItemType(ProductDetailAdapter.TYPE_PRODUCT);
        }
        mProducts.addAll(productDetail.getSimilarity().getResult());
        mProducts.add(new Product("商品详情", ProductDetailAdapter.TYPE_TITLE));
        if(mDataBean.row!=null){
            mProducts.add(new Product(mDataBean.row.content_url, ProductDetailAdapter.TYPE_WEB));
        }else {
            mProducts.add(new Product("", ProductDetailAdapter.TYPE_WEB));
        }
        mProducts.add(new Product("为您推荐", ProductDetailAdapter.TYPE_TITLE));
        for (Product product : productDetail.getRecommend().getResult()) {
            product.setItemType(ProductDetailAdapter.TYPE_PRODUCT);
        }
        mProducts.addAll(productDetail.getRecommend().getResult());
        mAdapter.setNewData(mProducts);
        // Position 0 is the header and mProducts.size() + 1 is the footer, both full width.
        // Example with two similar products: 0 header 3, 1 title 3, 2 and 3 products 1 each, 4
        // title 3, 5 web row 3, 6 title 3.
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0 || position == mProducts.size() + 1) {
                    return 3;
                } else {
                    if (mProducts.size() > 0) {
                        if (mProducts.get(position - 1).getItemType() == ProductDetailAdapter.TYPE_TITLE || mProducts.get(position - 1).getItemType() == ProductDetailAdapter.TYPE_WEB) {
                            return 3;
                        } else {
                            return 1;

                        }
                    } else {
                        return 0;
                    }
                }
            }
        });
        // When row is null the flag keeps its earlier value, which starts false.
        if (productDetail.getDetail().row != null) {
            mIsCollection = productDetail.getDetail().row.isCollection;
        }
        if (mIsCollection) {
            mCollectionText.setText("已收藏");
            mCollectionImg.setImageResource(R.mipmap.icon_has_collected);
        } else {
            mCollectionText.setText("收藏");
            mCollectionImg.setImageResource(R.mipmap.icon_collection);
        }
        // Posted so the header has been laid out and getTop returns a measured value; until then
        // mTabSelected2Top stays 0.
        mDetailContent.post(() -> {
            mTabSelected2Top = mProductDetailHeaderView.mSellerCommentNone.getTop() - mTab.getHeight() - AppUtils.getStatusBarSize(ProductDetailActivity.this);
        });

    }

    /**
     * Called with the result of productCollection; the EventBus event lets other subscribers
     * refresh their collection display.
     */
    @Override
    public void showCollectionResultUI(boolean isCollection) {
        mIsCollection = isCollection;
        if (mIsCollection) {
            mCollectionText.setText("已收藏");
            mCollectionImg.setImageResource(R.mipmap.icon_has_collected);

        } else {
            mCollectionText.setText("收藏");
            mCollectionImg.setImageResource(R.mipmap.icon_collection);
        }
        EventBus.getDefault().post(new CollectionEvent(mIsCollection));
    }

    /**
     * Ignored until product data has loaded; hands the content and the product images to the
     * publish screen.
     */
    @Override
    public void showPushContent(String content) {
        if (mDataBean == null) {
            return;
        }
        GalleryPublishActivity.Companion.toActivity(this, content, mDataBean.images);
    }

    /**
     * Package-private running scroll offset, shared by the tab listener, the scroll listener and
     * gotoTop.
     */
    int mTopY = 0;
    private int mTabSelected2Top = 0;

    /**
     * Progress is divided by 100, so 50 gives alpha 0.5 and a white title background with alpha
     * 127. The tabs hide only at exactly 0, and the go-top button shows only above 0.6, that is,
     * progress over 60.
     */
    @Override
    public void progressChange(int progress) {
        float alpha = (float) progress / 100;
        int color = Color.argb((int) (alpha * 255.0f),
                Color.red(Color.WHITE),
                Color.green(Color.WHITE),
                Color.blue(Color.WHITE));
        mHomeTitle.setBackgroundColor(color);
        mTab.setAlpha(alpha);
        if (alpha == 0f) {
            mTab.setVisibility(View.INVISIBLE);
        } else {
            mTab.setVisibility(View.VISIBLE);
        }
        if (alpha > 0.6f) {
            mGotoTop.setVisibility(View.VISIBLE);
        } else {
            mGotoTop.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.product_go_top)
    public void gotoTop() {
        // Reset by hand because the jump does not pass the real scrolled distance to onScrolled.
        mTopY = 0;
        mDetailContent.scrollToPosition(0);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases adapter resources after the base class has torn down.
        mAdapter.destory();
    }

    @OnClick(R.id.to_cart_gray)
    public void toCart() {
        if(TextUtils.isEmpty(UserRepertory.getUserToken())){
            toastMessage("尚未登录,请先登录");
            LoginActivity.toActivity(mContext);
            return;
        }
        CartActivity.toActivity(mContext);
    }

    @OnClick(R.id.tool_back_gray)
    public void toolBack() {
        finish();
    }

    /**
     * Opens the header's attribute chooser in cart mode only when attributes have loaded; the
     * chooser answers through addCart(String, int).
     */
    @OnClick(R.id.product_detail_add_cart)
    public void addCart() {//加入购物车
        if(TextUtils.isEmpty(UserRepertory.getUserToken())){
            toastMessage("尚未登录,请先登录");
            LoginActivity.toActivity(mContext);
            return;
        }
        if (mDataBean != null && mDataBean.goodsAttr != null) {
            mProductDetailHeaderView.chooseAttr(ProductAttrChooseDialog.ShowType.SHOW_CART);
        } else {
            toastMessage("暂不能加入购物车");
        }
    }

    @OnClick(R.id.product_detail_buy_now)
    public void buyNow() {//直接购买
        if(TextUtils.isEmpty(UserRepertory.getUserToken())){
            toastMessage("尚未登录,请先登录");
            LoginActivity.toActivity(mContext);
            return;
        }
        if (mDataBean != null && mDataBean.goodsAttr != null) {
            mProductDetailHeaderView.chooseAttr(ProductAttrChooseDialog.ShowType.SHOW_BUY);
        } else {
            toastMessage("暂不能购买");
        }

    }

    /**
     * The popup is built once on first tap and reused. Its width is a fixed 385 pixels and it
     * drops below the more button, shifted 280 pixels left.
     */
    @OnClick(R.id.product_detail_more)
    public void showMoreView() {
        if (mMoreWindow == null) {
            View popupView = View.inflate(this, R.layout.product_detail_popupwindow_layout, null);
            popupView.findViewById(R.id.popup_msg).setOnClickListener(view -> MsgActivity.toActivity(this));
            popupView.findViewById(R.id.popup_home).setOnClickListener(view -> MainActivity.toActivity(this));
            popupView.findViewById(R.id.popup_search).setOnClickListener(view -> SearchActivity.toActivity(this));
            // Asks the presenter for share content, which comes back through showPushContent.
            popupView.findViewById(R.id.popup_push_new).setOnClickListener(view -> {//推一下
                if(TextUtils.isEmpty(UserRepertory.getUserToken())){
                    toastMessage("尚未登录,请先登录");
                    LoginActivity.toActivity(mContext);
                    return;
                }
                mProductDetailPresenter.getPushContent(mGoodsId);
            });
            popupView.findViewById(R.id.popup_personal).setOnClickListener(view -> {
                if(TextUtils.isEmpty(UserRepertory.getUserToken())){
                    toastMessage("尚未登录,请先登录");
                    LoginActivity.toActivity(mContext);
                    return;
                }
                MainActivity.toActivity(this, 4);
            });
            mMoreWindow = new PopupWindow(popupView, 385, ViewGroup.LayoutParams.WRAP_CONTENT);
            // With a background drawable set, touching outside the window dismisses it.
            mMoreWindow.setBackgroundDrawable(new ColorDrawable());
            mMoreWindow.setOutsideTouchable(true);
            mMoreWindow.setTouchable(true);
        }
        mMoreWindow.showAsDropDown(mMore, -280, 10);
    }

    /**
     * Only sends the request; the icon and text change when the presenter calls
     * showCollectionResultUI.
     */
    @OnClick(R.id.product_detail_collection_layout)
    public void collection() {
        if(TextUtils.isEmpty(UserRepertory.getUserToken())){
            toastMessage("尚未登录,请先登录");
            LoginActivity.toActivity(mContext);
            return;
        }
        if (mIsCollection) {
            mProductDetailPresenter.productCollection(mGoodsId, -1);
        } else {
            mProductDetailPresenter.productCollection(mGoodsId, 1);
        }
    }

    @OnClick(R.id.product_detail_contact_service_layout)
    public void contactStoreService() {
        if(TextUtils.isEmpty(UserRepertory.getUserToken())){
            toastMessage("尚未登录,请先登录");
            LoginActivity.toActivity(mContext);
            return;
        }
        // Needs attributes and merchant data, then passes the merchant name along with the goods
        // id.
        if (mDataBean != null && mDataBean.goodsAttr != null && mDataBean.merchant != null) {
            ContactStoreServiceActivity.Companion.toActivity(this, mGoodsId, mDetail.getDetail().merchant.name);
        } else {
            toastMessage("暂不能联系商家");
        }

    }

    /**
     * Unlike the other actions there is no login check; the store is opened by the merchant's
     * ident_user.
     */
    @OnClick(R.id.product_detail_into_store_layout)
    public void gotoStore() {
        if (mDataBean != null && mDataBean.merchant != null) {
            StoreActivity.Companion.toActivity(this, mDetail.getDetail().merchant.ident_user);
        }
    }

    /**
     * Listener callback from the header's attribute chooser, carrying the chosen attribute and
     * quantity.
     */
    @Override
    public void addCart(String attr, int count) {
        if(TextUtils.isEmpty(UserRepertory.getUserToken())){
            toastMessage("尚未登录,请先登录");
            LoginActivity.toActivity(mContext);
            return;
        }
        mProductDetailPresenter.addCart(mGoodsId, attr, count);
    }

    /**
     * Every toast on this page, including login prompts and quantity tips, also posts an
     * AddCartEvent.
     */
    @Override
    public void toastMessage(String s) {
        super.toastMessage(s);
        EventBus.getDefault().post(new AddCartEvent());
    }

    @Override
    public void minNumberTip() {
        toastMessage("商品一件起售");
    }

    @Override
    public void maxNumberTip() {
        toastMessage("超出库存");
    }
}
