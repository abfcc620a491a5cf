/*
 * Shows a two-column grid of products filtered by a query kind (one of the TYPE_ constants) and an
 * id, both passed in through toActivity. initView builds the adapter over mItems and sets up the
 * loading view and the refresh layout. It then gives the query to the presenter and asks it to
 * load. The presenter returns products through setProducts, which replaces or appends to mItems.
 * mItems is the list handed to the adapter at creation, and after that it is only changed in
 * place. Taps on back close the screen, and taps on the rest of the search row open
 * SearchActivity.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.losg.library.utils.DisplayUtil;
import com.losg.library.utils.GridCell;
import com.losg.library.widget.loading.BaLoadingView;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.adapter.ProductAdapter;
import com.belnolor.shopymbuy.base.ActivityEx;
import com.belnolor.shopymbuy.dagger.component.ActivityComponent;
import com.belnolor.shopymbuy.mvp.contractor.home.ProductListsForTypeContractor;
import com.belnolor.shopymbuy.mvp.model.home.HomeSuggestBean;
import com.belnolor.shopymbuy.mvp.presenter.home.ProductListsForTypePresenter;
import com.belnolor.shopymbuy.widget.ShopRefreshLayout;
import com.belnolor.shopymbuy.widget.loading.LoadingHelper;
import com.belnolor.shopymbuy.widget.loading.LoadingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProductListsForTypeActivity extends ActivityEx implements ProductListsForTypeContractor.IView, LoadingView.LoadingViewClickListener {

    private static final String INTENT_TYPE = "intent_type";//0 查询参数Identadmin 1 查询参数brand 2查询参数classify
    /**
     * Query kinds passed to setQueryInfo; the comment on INTENT_TYPE gives the query parameter
     * each value selects.
     */
    public static final int TYPE_IDENT_ADMIN = 0;
    public static final int TYPE_BRAND = 1;
    public static final int TYPE_CLASSIFY = 2;
    private static final String INTENT_ID = "intent_id";
    private static final String INTENT_TITLE = "intent_title";

    @BindView(R.id.product_list)
    RecyclerView mProductList;
    @BindView(R.id.refresh_layout)
    ShopRefreshLayout mShopRefreshLayout;

    @Inject
    ProductListsForTypePresenter mProductListsForTypePresenter;

    private ProductAdapter mProductAdapter;
    /**
     * Same list object the adapter receives in initView; setProducts changes it and then calls
     * notifyChange.
     */
    private List<HomeSuggestBean.DataBean.ResultBean> mItems;
    @BindView(R.id.back_activity)
    ImageView backActivity;
    @BindView(R.id.search_text)
    TextView searchText;
    @BindView(R.id.search_change_keyboard_num)
    ImageView searchChangeKeyboardNum;
    @BindView(R.id.search_change_keyboard_en)
    ImageView searchChangeKeyboardEn;
    @BindView(R.id.search_change_keyboard_cn)
    ImageView searchChangeKeyboardCn;
    @BindView(R.id.search_scan)
    ImageView searchScan;
    @BindView(R.id.do_search)
    TextView doSearch;

    public static void toActivity(Context context, int type, String id, String title) {
        Intent intent = new Intent(context, ProductListsForTypeActivity.class);
        intent.putExtra(INTENT_TYPE, type);
        intent.putExtra(INTENT_ID, id);
        intent.putExtra(INTENT_TITLE, title);
        context.startActivity(intent);
    }


    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }


    @Override
    protected void initView() {
        super.initView();

        // A missing type falls back to TYPE_CLASSIFY (2), and a missing id gives null, which is
        // passed to the presenter unchanged.
        int queryType = getIntent().getIntExtra(INTENT_TYPE, TYPE_CLASSIFY);
        String queryId = getIntent().getStringExtra(INTENT_ID);

        // The base class's tool layer is hidden; on this screen, back navigation goes through
        // backActivity in onViewClicked.
        mToolLayer.setVisibility(View.GONE);

        mItems = new ArrayList<>();
        mProductAdapter = new ProductAdapter(mContext, mItems);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        mProductList.setLayoutManager(gridLayoutManager);
        mProductList.setAdapter(mProductAdapter);
        // Span count 2 matches the GridLayoutManager. The spacing is 8dp converted to pixels for
        // the screen, for example 16 px at a density of 2.
        GridCell gridCell = new GridCell(2, DisplayUtil.dip2px(mContext, 8), 0);
        mProductList.addItemDecoration(gridCell);

        LoadingHelper helper = new LoadingHelper(mContext);
        helper.setLoadingViewClickListener(this);

        bindLoadingView(helper, mShopRefreshLayout, 1);
        // Pull-down refresh is turned off before the layout is passed to bindRefresh.
        mShopRefreshLayout.setEnableRefresh(false);
        bindRefresh(mShopRefreshLayout);

        mProductListsForTypePresenter.bingView(this);
        // The query must be set before loading so the first request already uses this screen's
        // type and id.
        mProductListsForTypePresenter.setQueryInfo(queryType, queryId);
        mProductListsForTypePresenter.loading();
    }


    @Override
    public void loadingClick(BaLoadingView.LoadingStatus loadingStatus) {
        // Retry from the loading view reloads; the status argument is ignored, so every state
        // retries the same way.
        mProductListsForTypePresenter.loading();
    }

    @Override
    public void setProducts(List<HomeSuggestBean.DataBean.ResultBean> items, boolean clear) {
        // With clear true the list is replaced: 10 shown items plus 6 new gives 6. With clear
        // false, the same call gives 16. The adapter is notified after the clear and again after
        // the add.
        if (clear) {
            mItems.clear();
            mProductAdapter.notifyChange();
        }

        mItems.addAll(items);
        mProductAdapter.notifyChange();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu item id 0 opens search; any other item goes to the default handling.
        if (item.getItemId() == 0) {
            SearchActivity.toActivity(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers against this activity's window after
        // the base onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_product_lists_type;
    }

    @OnClick({R.id.back_activity, R.id.search_text, R.id.search_change_keyboard_num, R.id.search_change_keyboard_en, R.id.search_change_keyboard_cn, R.id.search_scan, R.id.do_search})
    public void onViewClicked(View view) {
        // Back finishes the activity; every other bound view in the search row opens
        // SearchActivity, so this screen never searches in place.
        switch (view.getId()) {
            case R.id.back_activity:
                finish();
                break;
            case R.id.search_text:
            case R.id.search_change_keyboard_num:
            case R.id.search_change_keyboard_en:
            case R.id.search_change_keyboard_cn:
            case R.id.search_scan:
            case R.id.do_search:
                SearchActivity.toActivity(mContext);
                break;
        }
    }
}
