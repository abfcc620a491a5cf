/*
 * Shows the favourites list that an injected FavorPresenter delivers, and routes item, retry,
 * event, menu and header taps back to that presenter or to search screens. initView hides the base
 * tool layer, builds the adapter over the mItems list, attaches a LoadingHelper to the refresh
 * layout, binds the presenter to this view and asks it to load. Results come back through
 * setFavors, which refills mItems in place. Retry taps and FavorChangeEvent both call loading()
 * again, so each reload goes through the same presenter path.
 */
package com.belnolor.shopymbuy.mvp.ui.favor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.losg.library.utils.RecyclerLayoutUtils;
import com.losg.library.widget.loading.BaLoadingView;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.adapter.FavorAdapter;
import com.belnolor.shopymbuy.base.ActivityEx;
import com.belnolor.shopymbuy.dagger.component.ActivityComponent;
import com.belnolor.shopymbuy.eventbus.FavorChangeEvent;
import com.belnolor.shopymbuy.mvp.contractor.favor.FavorContractor;
import com.belnolor.shopymbuy.mvp.model.favor.FavorBean;
import com.belnolor.shopymbuy.mvp.presenter.favor.FavorPresenter;
import com.belnolor.shopymbuy.mvp.ui.home.SearchActivity;
import com.belnolor.shopymbuy.mvp.ui.home.SearchShopActivity;
import com.belnolor.shopymbuy.widget.ShopRefreshLayout;
import com.belnolor.shopymbuy.widget.loading.LoadingHelper;
import com.belnolor.shopymbuy.widget.loading.LoadingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class FavorActivity extends ActivityEx implements FavorContractor.IView, LoadingView.LoadingViewClickListener, FavorAdapter.FavorItemClickListener {

    @BindView(R.id.favor_list)
    RecyclerView mFavorList;
    @BindView(R.id.refresh_layout)
    ShopRefreshLayout mRefreshLayout;
    @BindView(R.id.back_activity)
    ImageView backActivity;
    @BindView(R.id.search_text)
    TextView searchText;
    @BindView(R.id.do_search)
    TextView doSearch;
    @Inject
    FavorPresenter mFavorPresenter;

    /**
     * Backing list handed to the adapter; setFavors changes it in place rather than replacing it,
     * so the adapter keeps reading the same instance.
     */
    private List<FavorBean.DataBean> mItems;
    private FavorAdapter mFavorAdapter;

    public static void toActivity(Context context) {
        Intent favorIntent = new Intent(context, FavorActivity.class);
        context.startActivity(favorIntent);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_favor;
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // The layout has its own back and search views, so the base class tool layer is hidden.
        setDisplayHomeAsUpEnabled(false);
        mToolLayer.setVisibility(View.GONE);

        // Pull-to-refresh and load-more are off, so the list is filled in one load; later reloads
        // come only from loadingClick and onEvent.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);

        mItems = new ArrayList<>();
        mFavorAdapter = new FavorAdapter(mContext, mItems);
        mFavorAdapter.setFavorItemClickListener(this);
        mFavorList.setLayoutManager(RecyclerLayoutUtils.createVertical(mContext));
        mFavorList.setAdapter(mFavorAdapter);

        // Taps on the loading view come back to loadingClick, and the empty-result text is set
        // here.
        LoadingHelper loadingHelper = new LoadingHelper(mContext);
        loadingHelper.setLoadingViewClickListener(FavorActivity.this);
        loadingHelper.setResultNullVisible(false);
        loadingHelper.setResultNullDescribe("尚未添加关注", "");
        bindLoadingView(loadingHelper, mRefreshLayout, 1);
        // The view is bound before loading() so the presenter has a target for its results.
        mFavorPresenter.bingView(this);
        mFavorPresenter.loading();
    }

    @Override
    public void loadingClick(BaLoadingView.LoadingStatus loadingStatus) {
        mFavorPresenter.loading();
    }

    @Override
    public void cancelFavor(String shopId) {
        mFavorPresenter.cancelFavor(shopId);
    }

    @Override
    public void setFavors(List<FavorBean.DataBean> items) {
        mItems.clear();
        mItems.addAll(items);
        mFavorAdapter.notifyChange();
    }

    @Subscribe
    public void onEvent(FavorChangeEvent favorChangeEvent) {
        mFavorPresenter.loading();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds one always-visible action with item id 0, the id that onOptionsItemSelected checks.
        menu.add(0, 0, 0, "搜索").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Id 0 opens SearchShopActivity and consumes the event; any other item, such as home, goes
        // to the base class.
        if (item.getItemId() == 0) {
            SearchShopActivity.toActivity(mContext);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run after the base onCreate; the bound fields and onViewClicked
        // depend on it.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back_activity, R.id.search_text, R.id.do_search})
    public void onViewClicked(View view) {
        // Back finishes this screen; both search views open SearchActivity, unlike the menu
        // action, which opens SearchShopActivity.
        switch (view.getId()) {
            case R.id.back_activity:
                finish();
                break;
            case R.id.search_text:
            case R.id.do_search:
                SearchActivity.toActivity(mContext);
                break;
        }
    }
}
