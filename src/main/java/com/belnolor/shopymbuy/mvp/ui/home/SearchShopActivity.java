/*
 * Screen that searches shops by the typed text and lets the user add or cancel favourites on the
 * results. initView wires a vertical list to an adapter over mItems, attaches a loading view,
 * binds the presenter and starts a first load. The presenter hands results back through
 * setSearchShops. The search button, the keyboard search action, a tap on the loading view and any
 * FavorChangeEvent all call the presenter's doSearch with the current text. Favour taps from the
 * adapter go straight to the presenter with the shop id.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.losg.library.utils.InputMethodUtils;
import com.losg.library.utils.RecyclerLayoutUtils;
import com.losg.library.widget.loading.BaLoadingView;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.adapter.SearchShopAdapter;
import com.belnolor.shopymbuy.base.ActivityEx;
import com.belnolor.shopymbuy.dagger.component.ActivityComponent;
import com.belnolor.shopymbuy.eventbus.FavorChangeEvent;
import com.belnolor.shopymbuy.mvp.contractor.home.SearchShopContractor;
import com.belnolor.shopymbuy.mvp.model.favor.FavorBean;
import com.belnolor.shopymbuy.mvp.presenter.home.SearchShopPresenter;
import com.belnolor.shopymbuy.widget.loading.LoadingHelper;
import com.belnolor.shopymbuy.widget.loading.LoadingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class SearchShopActivity extends ActivityEx implements LoadingView.LoadingViewClickListener, SearchShopContractor.IView, SearchShopAdapter.FavorItemClickListener {

    @BindView(R.id.search_list)
    RecyclerView mSearchList;
    @BindView(R.id.search_text)
    EditText mSearchText;

    private SearchShopAdapter mSearchShopAdapter;
    /**
     * List handed to the adapter; it is only assigned in initView and afterwards refilled in
     * place.
     */
    private List<FavorBean.DataBean> mItems;
    @Inject
    SearchShopPresenter mSearchShopPresenter;

    /**
     * Starts this screen from any context without extras.
     */
    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, SearchShopActivity.class));
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_search_shop;
    }

    @Override
    protected void initView() {
        super.initView();
        hiddenToolBar();
        setTitle("站内信详情");
        mItems = new ArrayList<>();
        mSearchShopAdapter = new SearchShopAdapter(mContext, mItems);
        mSearchShopAdapter.setFavorItemClickListener(this);
        mSearchList.setLayoutManager(RecyclerLayoutUtils.createVertical(mContext));
        mSearchList.setAdapter(mSearchShopAdapter);
        LoadingHelper loadingHelper = new LoadingHelper(mContext);
        loadingHelper.setLoadingViewClickListener(this);
        loadingHelper.setResultNullVisible(false);
        loadingHelper.setResultNullDescribe("未搜索到商家", "");
        // The loading helper is bound over the result list, and a tap on it comes back to
        // loadingClick.
        bindLoadingView(loadingHelper, mSearchList, 1);
        initSearch();
        // The presenter is bound before the first load request, so it already has this view when
        // results or status come back.
        mSearchShopPresenter.bingView(this);
        mSearchShopPresenter.loading();
    }

    private void initSearch() {
        // Search action on the soft keyboard runs the search
        mSearchText.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                InputMethodUtils.hideInputMethod(this);
                doSearch();
            }
            // Returning false leaves the editor action unconsumed, so the default handling for the
            // action still runs after the search starts.
            return false;
        });
    }

    @OnClick(R.id.search)
    public void doSearch() {
        InputMethodUtils.hideInputMethod(this);
        // The text is sent as typed, including when it is empty; any trimming or validation is
        // left to the presenter.
        mSearchShopPresenter.doSearch(mSearchText.getText().toString());
    }

    @OnClick(R.id.back)
    public void backActivity() {
        finish();
    }

    @Override
    public void loadingClick(BaLoadingView.LoadingStatus status) {
        // Retry from the loading view repeats the search for whatever text is in the box now,
        // whatever the status.
        mSearchShopPresenter.doSearch(mSearchText.getText().toString());
    }

    @Override
    public void setSearchShops(List<FavorBean.DataBean> searchShops) {
        // The contents are replaced rather than the list itself, so mItems stays the list the
        // adapter was built with; an empty result leaves it empty.
        mItems.clear();
        mItems.addAll(searchShops);
        mSearchShopAdapter.notifyChange();
    }

    @Override
    public void cancelFavor(String shopId) {
        mSearchShopPresenter.cancelFavor(shopId);
    }

    @Override
    public void addFavor(String shopId) {
        mSearchShopPresenter.addFavor(shopId);
    }

    @Subscribe
    public void onEvent(FavorChangeEvent favorChangeEvent){
        // Any favourite change reruns the current search so the shown favour states stay current;
        // this is only delivered while this object is registered with the event bus.
        mSearchShopPresenter.doSearch(mSearchText.getText().toString());
    }
}
