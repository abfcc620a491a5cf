/*
 * Runs a product search screen made of a text field whose keyboard type can be switched, a
 * two-column result grid, and flow layouts of past and hot search terms shown while no search is
 * on screen. initView sets up the views from the launch extras, binds the activity to the injected
 * presenter, and asks it for the loading state and history. doSearch sends the field's text to the
 * presenter, which answers through setSearchResult and showSearchHistoryUI. The grid and the
 * history panel swap visibility: doSearch shows the grid, and emptying the field brings the
 * history back. Keywords from the launch intent, a history tag or a scan each fill the field and
 * call doSearch.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.losg.library.utils.DisplayUtil;
import com.losg.library.utils.GridCell;
import com.losg.library.utils.InputMethodUtils;
import com.losg.library.widget.loading.BaLoadingView;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.adapter.ProductAdapter;
import com.belnolor.shopymbuy.base.ActivityEx;
import com.belnolor.shopymbuy.dagger.component.ActivityComponent;
import com.belnolor.shopymbuy.domain.SearchHistory;
import com.belnolor.shopymbuy.domain.SearchHistoryData;
import com.belnolor.shopymbuy.domain.SearchListData;
import com.belnolor.shopymbuy.extensions.ContextExKt;
import com.belnolor.shopymbuy.mvp.contractor.home.SearchContractor;
import com.belnolor.shopymbuy.mvp.model.home.HomeSuggestBean;
import com.belnolor.shopymbuy.mvp.presenter.home.SearchPresenter;
import com.belnolor.shopymbuy.mvp.ui.detail.ProductDetailActivity;
import com.belnolor.shopymbuy.widget.ShopRefreshLayout;
import com.belnolor.shopymbuy.widget.loading.LoadingHelper;
import com.belnolor.shopymbuy.widget.loading.LoadingView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Title: SearchActivity
 * Description: 搜索页面
 */

public class SearchActivity extends ActivityEx implements SearchContractor.IView, LoadingView.LoadingViewClickListener {

    /**
     * Filled by SearchActivity_MembersInjector and must be set before initView calls bingView on
     * it.
     */
    @Inject
    SearchPresenter mSearchPresenter;
    @BindView(R.id.search_list)
    RecyclerView mSearchList;
    @BindView(R.id.refresh_layout)
    ShopRefreshLayout mShopRefreshLayout;
    @BindView(R.id.et_search_input)
    EditText mSearchText;


    @BindView(R.id.search_history_nested)
    NestedScrollView mSearchHistoryNested;

    @BindView(R.id.search_history)
    TagFlowLayout mSearchHistory;

    @BindView(R.id.search_hot)
    TagFlowLayout mSearchHot;

    /**
     * The product rows for the grid; this same list is handed to ProductAdapter, and
     * setSearchResult clears or extends it before notifying the adapter.
     */
    private List<HomeSuggestBean.DataBean.ResultBean> mItems;
    private ProductAdapter mProductAdapter;
    /**
     * Passed straight to EditText.setInputType, so they are read as InputType bits: 1 is
     * TYPE_CLASS_TEXT, 2 is TYPE_CLASS_NUMBER and 33 is TYPE_CLASS_TEXT with the email-address
     * variation.
     */
    public static final int KEYBOARD_TYPE_NUM = 2;
    public static final int KEYBOARD_TYPE_CN = 1;
    public static final int KEYBOARD_TYPE_EN = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;


    /**
     * The result comes back through onActivityResult, which searches the scanned text on this
     * screen instead of opening a new one.
     */
    @OnClick(2131297425)
    public void scan() {
        ContextExKt.startDefaultScan(this);
    }

    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    /**
     * Carries the "keywords" extra, which initView puts into the field and searches at once.
     */
    public static void toActivity(Context context, String keywords) {
        final Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("keywords", keywords);
        context.startActivity(intent);
    }

    /**
     * Carries the "keyboardType" extra, an InputType value that initView applies to the field.
     */
    public static void toActivity(Context context, int keyboardType) {
        final Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("keyboardType", keyboardType);
        context.startActivity(intent);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        hiddenToolBar();
        Intent intent = getIntent();
        String keyword = intent.getStringExtra("keywords");
        // Without this extra the default is KEYBOARD_TYPE_CN, plain text, so the two overloads
        // that leave it out both get that keyboard.
        int keyboardType = getIntent().getIntExtra("keyboardType", KEYBOARD_TYPE_CN);
        mSearchText.setInputType(keyboardType);
        // The search IME action lets the keyboard's action key report IME_ACTION_SEARCH to the
        // listener set in initSearch; the keyboard-switch handlers set it again after each
        // setInputType.
        mSearchText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mItems = new ArrayList<>();

        mProductAdapter = new ProductAdapter(mContext, mItems);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        mSearchList.setLayoutManager(gridLayoutManager);
        mSearchList.setAdapter(mProductAdapter);
        // The span count of 2 matches the GridLayoutManager above, and the spacing is 8dp
        // converted to pixels for this screen.
        mSearchList.addItemDecoration(new GridCell(2, DisplayUtil.dip2px(mContext, 8), 0));
        LoadingHelper loadingHelper = new LoadingHelper(mContext);
        loadingHelper.setLoadingViewClickListener(this);
        // An empty result shows the text set on the next line, and taps on the loading view go to
        // loadingClick.
        loadingHelper.setResultNullVisible(false);
        loadingHelper.setResultNullDescribe("未搜索到商品", "");
        bindLoadingView(loadingHelper, mShopRefreshLayout, 1);
        // Pull-to-refresh is turned off before bindRefresh hands the layout to the base class.
        mShopRefreshLayout.setEnableRefresh(false);
        bindRefresh(mShopRefreshLayout);

        // The view is bound before loading and searchHistory are called, so the presenter has
        // somewhere to send their results.
        mSearchPresenter.bingView(this);

        mSearchPresenter.loading();
        mSearchPresenter.searchHistory();
        initSearch();
        mSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().isEmpty()) {
                    mSearchList.setVisibility(View.GONE);
                    mSearchHistoryNested.setVisibility(View.VISIBLE);
                }
            }
        });
        // The cursor goes to the end of the keyword, so a 6-character keyword gets selection 6,
        // and the search starts without waiting for the user.
        if (keyword != null) {
            mSearchText.setText(keyword);
            mSearchText.setSelection(keyword.length());
            doSearch();
        }
    }


    private void initSearch() {
        // Reacts only to the keyboard's search action; returning false leaves the event to the
        // field's default handling.
        mSearchText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodUtils.hideInputMethod(this);
                doSearch();
            }
            return false;
        });
    }

    @OnClick(R.id.berlin_sans_normal)
    public void doSearch() {
        mSearchList.setVisibility(View.VISIBLE);
        mSearchHistoryNested.setVisibility(View.GONE);
        InputMethodUtils.hideInputMethod(this, mSearchText);
        mSearchPresenter.searchProduct(mSearchText.getText().toString());
    }

    @OnClick(R.id.back_activity)
    public void backActivity() {
        finish();
    }

    @Override
    public void setSearchResult(List<HomeSuggestBean.DataBean.ResultBean> items, boolean isInit) {
        // When isInit is true the list is replaced by the new result; when it is false the rows
        // are appended, so 10 rows followed by 10 more gives 20.
        if (isInit) {
            mItems.clear();
        }
        mItems.addAll(items);
        // If the combined list holds exactly one product, its detail page opens directly by
        // goods_code; with zero or several rows the grid is simply refreshed.
        if (mItems.size() == 1) {
            ProductDetailActivity.toActivity(mContext, mItems.get(0).goods_code);
        }
        mProductAdapter.notifyChange();
        // History is requested again after every result, so showSearchHistoryUI rebuilds the tags
        // each time.
        mSearchPresenter.searchHistory();
    }

    @Override
    public void showSearchHistoryUI(SearchHistory searchHistory) {

        // Does nothing when the response is null or has no groups; the first group supplies the
        // history tags.
        if (searchHistory != null && searchHistory.getData() != null && searchHistory.getData().size() > 0) {

            SearchHistoryData baseModel = searchHistory.getData().get(0);

            // Each tag inflates flow_tag_layout and shows the keywords of its SearchListData.
            TagAdapter<SearchListData> tagAdapter = new TagAdapter<SearchListData>(baseModel.getList()) {
                @Override
                public View getView(FlowLayout parent, int position, SearchListData o) {
                    final View view = View.inflate(SearchActivity.this, R.layout.flow_tag_layout, null);
                    TextView textView = view.findViewById(R.id.flow_tag_name);
                    textView.setText(o.getKeywords());
                    return view;
                }
            };
            mSearchHistory.setAdapter(tagAdapter);
            // A tap reads the keyword again by position from the captured response, puts it in the
            // field with the cursor at its end, and searches; returning true marks the tap as
            // handled.
            mSearchHistory.setOnTagClickListener((view, position, parent) -> {
                mSearchText.setText(searchHistory.getData().get(0).getList().get(position).getKeywords());
                mSearchText.setSelection(searchHistory.getData().get(0).getList().get(position).getKeywords().length());
                doSearch();
                return true;
            });
            // second group holds the hot searches
            if (searchHistory.getData().size() > 1) {
                SearchHistoryData hot = searchHistory.getData().get(1);
                TagAdapter<SearchListData> hotAdapter = new TagAdapter<SearchListData>(hot.getList()) {
                    @Override
                    public View getView(FlowLayout parent, int position, SearchListData o) {
                        final View view = View.inflate(SearchActivity.this, R.layout.flow_tag_layout, null);
                        TextView textView = view.findViewById(R.id.flow_tag_name);
                        textView.setText(o.getKeywords());
                        return view;
                    }
                };
                mSearchHot.setAdapter(hotAdapter);
                mSearchHot.setOnTagClickListener((view, position, parent) -> {
                    mSearchText.setText(searchHistory.getData().get(1).getList().get(position).getKeywords());
                    mSearchText.setSelection(searchHistory.getData().get(1).getList().get(position).getKeywords().length());
                    doSearch();
                    return true;
                });
            }

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result of the scanner started in scan()
        if (requestCode == ContextExKt.REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                // The scanned text replaces the field's content and is searched on this screen.
                mSearchText.setText(content);
                mSearchText.setSelection(content.length());
                doSearch();
            }
        }
    }

    @OnClick(R.id.iv_search_input)
    public void changeKeyboardNum() {
        InputMethodUtils.hideInputMethod(this, mSearchText);
        mSearchText.setInputType(KEYBOARD_TYPE_NUM);
        mSearchText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        InputMethodUtils.showInputMethod(this, mSearchText);
        mSearchText.requestFocus();
    }

    @OnClick(R.id.iv_search_en)
    public void changeKeyboardEn() {
        InputMethodUtils.hideInputMethod(this, mSearchText);
        mSearchText.setInputType(KEYBOARD_TYPE_EN);
        mSearchText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        InputMethodUtils.showInputMethod(this, mSearchText);
        mSearchText.requestFocus();
    }

    @OnClick(R.id.iv_search_cn)
    public void changeKeyboardCn() {
        InputMethodUtils.hideInputMethod(this, mSearchText);
        mSearchText.setInputType(KEYBOARD_TYPE_CN);
        mSearchText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        InputMethodUtils.showInputMethod(this, mSearchText);
        mSearchText.requestFocus();
    }

    @Override
    public void loadingClick(BaLoadingView.LoadingStatus status) {
    }
}
