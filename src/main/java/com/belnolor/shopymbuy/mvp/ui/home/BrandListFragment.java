/*
 * Shows a vertical list of brands that the presenter loads. initView builds an adapter over a list
 * this fragment owns, wraps the RecyclerView in a loading view, then binds the presenter and
 * starts a load. The presenter delivers results through setBrands. A click on the loading view
 * runs the same load again.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.losg.library.utils.RecyclerLayoutUtils;
import com.losg.library.widget.loading.BaLoadingView;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.adapter.BrandListAdapter;
import com.belnolor.shopymbuy.base.FragmentEx;
import com.belnolor.shopymbuy.dagger.component.FragmentComponent;
import com.belnolor.shopymbuy.mvp.contractor.home.BrandListContractor;
import com.belnolor.shopymbuy.mvp.model.home.BrandListBean;
import com.belnolor.shopymbuy.mvp.presenter.home.BrandListPresenter;
import com.belnolor.shopymbuy.widget.loading.LoadingHelper;
import com.belnolor.shopymbuy.widget.loading.LoadingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BrandListFragment extends FragmentEx  implements BrandListContractor.IView, LoadingView.LoadingViewClickListener {

    @Inject
    BrandListPresenter mBrandListPresenter;

    @BindView(R.id.brand_list)
    RecyclerView mBrandList;
    /**
     * Backing list shared with the adapter; it is only changed in place, never reassigned, so the
     * adapter always reads the current contents.
     */
    private List<BrandListBean.DataBean> mItems;
    private BrandListAdapter mBrandListAdapter;

    public static BrandListFragment getInstance() {

        return new BrandListFragment();
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_brand;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mItems=new ArrayList<>();
        mBrandListAdapter =new BrandListAdapter(mContext,mItems);

        mBrandList.setAdapter(mBrandListAdapter);
        mBrandList.setLayoutManager(RecyclerLayoutUtils.createVertical(mContext));

        LoadingHelper helper = new LoadingHelper(mContext);
        helper.setLoadingViewClickListener(this);
        bindLoadingView(helper, mBrandList, 1);

        // The presenter is bound and told to load only after the adapter and loading view exist,
        // so a result that arrives has ready views to fill.
        mBrandListPresenter.bingView(this);
        mBrandListPresenter.loading();
    }

    @Override
    public void setBrands(List<BrandListBean.DataBean> list) {
        // Clearing and then adding keeps the same list object the adapter holds; an empty list
        // leaves the display empty.
        mItems.clear();
        mItems.addAll(list);
        mBrandListAdapter.notifyChange();
    }

    @Override
    public void loadingClick(BaLoadingView.LoadingStatus loadingStatus) {
        mBrandListPresenter.loading();
    }
}
