/*
 * Fragment that shows a list of shops supplied by the presenter. initView sets up a vertical list
 * over mItems and binds a loading view whose taps call loadingClick. It then binds the presenter
 * and picks the request from the "type" argument. The presenter delivers results through setShops,
 * which refills the same list, and getInstance sets type to 0.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.losg.library.utils.RecyclerLayoutUtils;
import com.losg.library.widget.loading.BaLoadingView;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.adapter.ShopAdapter;
import com.belnolor.shopymbuy.base.FragmentEx;
import com.belnolor.shopymbuy.dagger.component.FragmentComponent;
import com.belnolor.shopymbuy.mvp.contractor.home.ShopListsContractor;
import com.belnolor.shopymbuy.mvp.model.home.ShopListsBean;
import com.belnolor.shopymbuy.mvp.presenter.home.ShopListsPresenter;
import com.belnolor.shopymbuy.widget.loading.LoadingHelper;
import com.belnolor.shopymbuy.widget.loading.LoadingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShopListsFragment extends FragmentEx implements ShopListsContractor.IView, LoadingView.LoadingViewClickListener {
    @BindView(R.id.shop_list)
    RecyclerView mShopList;
    private ShopAdapter mAdapter;
    private List<ShopListsBean.DataBean> mItems;
    @Inject
    ShopListsPresenter mShopListsPresenter;

    /**
     * Creates the fragment with a "type" argument of 0, so initView requests through loading().
     */
    public static ShopListsFragment getInstance() {
        ShopListsFragment fragment = new ShopListsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_shop_lists;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mShopList.setLayoutManager(RecyclerLayoutUtils.createVertical(mContext));
        mItems = new ArrayList<>();
        mAdapter = new ShopAdapter(mContext, mItems);
        mShopList.setAdapter(mAdapter);
        LoadingHelper loadingHelper = new LoadingHelper(mContext);
        loadingHelper.setResultNullVisible(false);
        loadingHelper.setResultNullDescribe("未查询到任何商家信息", "");
        loadingHelper.setLoadingViewClickListener(this);
        bindLoadingView(loadingHelper, mShopList, 1);
        // The presenter is bound before either request so that its callbacks reach this fragment.
        mShopListsPresenter.bingView(this);
        // type 0 loads all shops, any other type loads the recommended ones
        if (getArguments().getInt("type", 0) == 0) {
            mShopListsPresenter.loading();
        } else {
            mShopListsPresenter.getGoodShop();
        }
    }

    @Override
    public void setShops(List<ShopListsBean.DataBean> shops) {
        // Refilling in place keeps mItems the same list the adapter was built with; an empty
        // result clears the view.
        mItems.clear();
        mItems.addAll(shops);
        mAdapter.notifyChange();
    }

    @Override
    public void loadingClick(BaLoadingView.LoadingStatus status) {
        // Retry calls loading() whatever the type argument was.
        mShopListsPresenter.loading();
    }
}
