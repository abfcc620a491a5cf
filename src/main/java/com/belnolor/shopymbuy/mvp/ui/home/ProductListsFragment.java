/*
 * Fragment that shows a two-column product grid with no filter. initView builds the adapter over
 * mItems, sets up the loading view and the refresh layout, attaches itself to the presenter and
 * asks it to load. Results come back through setProducts, which replaces or appends to mItems in
 * place. A retry tap on the loading view asks the presenter to load again.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.losg.library.utils.DisplayUtil;
import com.losg.library.utils.GridCell;
import com.losg.library.widget.loading.BaLoadingView;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.adapter.ProductAdapter;
import com.belnolor.shopymbuy.base.FragmentEx;
import com.belnolor.shopymbuy.dagger.component.FragmentComponent;
import com.belnolor.shopymbuy.mvp.contractor.home.ProductListsContractor;
import com.belnolor.shopymbuy.mvp.model.home.HomeSuggestBean;
import com.belnolor.shopymbuy.mvp.presenter.home.ProductListsPresenter;
import com.belnolor.shopymbuy.widget.ShopRefreshLayout;
import com.belnolor.shopymbuy.widget.loading.LoadingHelper;
import com.belnolor.shopymbuy.widget.loading.LoadingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProductListsFragment extends FragmentEx implements LoadingView.LoadingViewClickListener, ProductListsContractor.IView {

    @BindView(R.id.product_list)
    RecyclerView mProductList;
    @BindView(R.id.refresh_layout)
    ShopRefreshLayout mShopRefreshLayout;

    @Inject
    ProductListsPresenter mProductListsPresenter;

    private ProductAdapter mProductAdapter;
    /**
     * Same list object the adapter receives in initView; only changed in place, followed by
     * notifyChange.
     */
    private List<HomeSuggestBean.DataBean.ResultBean> mItems;

    /**
     * Each call returns a new fragment; there are no arguments to pass.
     */
    public static ProductListsFragment getInstance() {
        return new ProductListsFragment();
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_product_lists;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Created here rather than at declaration, so each call to initView starts with a fresh,
        // empty list and adapter.
        mItems = new ArrayList<>();
        mProductAdapter = new ProductAdapter(mContext, mItems);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        mProductList.setLayoutManager(gridLayoutManager);
        mProductList.setAdapter(mProductAdapter);
        // Spacing is 8dp in pixels for the screen, for example 24 px at a density of 3; the span
        // count 2 matches the layout manager.
        GridCell gridCell = new GridCell(2, DisplayUtil.dip2px(mContext, 8), 0);
        mProductList.addItemDecoration(gridCell);

        LoadingHelper helper = new LoadingHelper(mContext);
        helper.setLoadingViewClickListener(this);

        bindLoadingView(helper, mShopRefreshLayout, 1);
        // Pull-down refresh is turned off before the layout is passed to bindRefresh.
        mShopRefreshLayout.setEnableRefresh(false);
        bindRefresh(mShopRefreshLayout);

        mProductListsPresenter.bingView(this);
        mProductListsPresenter.loading();
    }

    @Override
    public void loadingClick(BaLoadingView.LoadingStatus loadingStatus) {
        // Every loading status leads to the same reload.
        mProductListsPresenter.loading();
    }

    @Override
    public void setProducts(List<HomeSuggestBean.DataBean.ResultBean> items, boolean clear) {
        // clear true replaces the items and clear false appends them: 20 shown plus 10 new gives
        // 10 or 30. notifyChange runs after the clear and again after the add.
        if (clear) {
            mItems.clear();
            mProductAdapter.notifyChange();
        }

        mItems.addAll(items);
        mProductAdapter.notifyChange();
    }
}
