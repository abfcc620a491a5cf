/*
 * Shows the home tab: a pager of category pages under a tab indicator, plus buttons for search,
 * messages and the product shop list. initView binds the presenter, calls loading and sets up a
 * one-page pager; when the presenter delivers categories through showHomeRecommendCategoryUI, the
 * list is stored and the indicator and pager are rebuilt with one page per category. Page 0 is
 * always RecommendFragment, and each later page is a HomeCategoryFragment built from the category
 * at the same index. A scan result returned to this fragment opens the search screen with the
 * returned text.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.losg.library.widget.loading.BaLoadingView;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.adapter.HomeAdapter;
import com.belnolor.shopymbuy.base.FragmentEx;
import com.belnolor.shopymbuy.dagger.component.FragmentComponent;
import com.belnolor.shopymbuy.extensions.ContextExKt;
import com.belnolor.shopymbuy.extensions.ImageTintExKt;
import com.belnolor.shopymbuy.mvp.contractor.home.HomeContractor;
import com.belnolor.shopymbuy.mvp.model.home.ClassifyBean;
import com.belnolor.shopymbuy.mvp.model.home.HomeSuggestBean;
import com.belnolor.shopymbuy.mvp.presenter.home.HomePresenter;
import com.belnolor.shopymbuy.mvp.ui.home.categories.HomeCategoryFragment;
import com.belnolor.shopymbuy.mvp.ui.home.categories.RecommendFragment;
import com.belnolor.shopymbuy.utils.StatusBarColorUtil;
import com.belnolor.shopymbuy.widget.ShopRefreshLayout;
import com.belnolor.shopymbuy.widget.loading.LoadingView;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class HomeFragment extends FragmentEx implements HomeContractor.HomeMainView, OnRefreshListener, OnLoadMoreListener, LoadingView.LoadingViewClickListener {

    private HomeHeaderHelper mHomeHeaderHelper;
    private List<HomeSuggestBean.DataBean.ResultBean> mSuggests;
    private List<ClassifyBean.DataBeanX.DataBean> mHomeCategories;
    private HomeAdapter mHomeAdapter;
    @Inject
    HomePresenter mHomePresenter;

    @BindView(R.id.refresh_recycler)
    RecyclerView mRefreshRecycler;
    @BindView(R.id.home_title)
    LinearLayout mHomeTitle;
    @BindView(R.id.refresh_layout)
    ShopRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.iv_home_category)
    ImageView mCategory;
    @BindView(R.id.iv_home_msg)
    ImageView mMsg;

    @BindView(R.id.home_indicator)
    MagicIndicator mHomeIndicator;
    @BindView(R.id.home_pagers)
    ViewPager mHomePagers;



    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        // Dark status-bar text is set on entry and set again in showChange when the home tab comes
        // back.
        StatusBarColorUtil.setStatusTextColor((Activity) mContext, true);
        mHomePresenter.bingView(this);
        mHomePresenter.loading();
        // One page until categories arrive; mHomeCategories is still null here, and getItem reads
        // it only for positions above 0.
        initHomePagers(1);
        ImageTintExKt.tint(mCategory, Color.parseColor("#7e7e7e"));
        ImageTintExKt.tint(mMsg, Color.parseColor("#7e7e7e"));
    }

    /**
     * pageSize sets both the page count and the offscreen limit, so with a limit equal to the
     * count every page stays built once created.
     */
    private void initHomePagers(int pageSize) {
        mHomePagers.setOffscreenPageLimit(pageSize);
        mHomePagers.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Example: with four categories, position 0 is RecommendFragment and position 2
                // gets the d_id and name of category 2 as classifyId and categoryName; the values
                // of category 0 are never passed to a page.
                if (position == 0) {
                    return new RecommendFragment();
                } else {
                    HomeCategoryFragment homeCategoryFragment = new HomeCategoryFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("classifyId", mHomeCategories.get(position).d_id);
                    bundle.putString("categoryName", mHomeCategories.get(position).name);
                    homeCategoryFragment.setArguments(bundle);
                    return homeCategoryFragment;
                }
            }

            @Override
            public int getCount() {
                return pageSize;
            }
        });
    }

    private void initHomeIndicator(List<ClassifyBean.DataBeanX.DataBean> homeCategories) {
        // Null or empty lists leave the indicator unchanged.
        if (homeCategories == null || homeCategories.isEmpty()) {
            return;
        }
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            // Overwritten by each getTitleView call; getIndicator reads whatever width was
            // measured last, or 0 if no title has been built yet.
            private float titleWidth;

            @Override
            public int getCount() {
                return homeCategories.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#828282"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#df2d2b"));
                colorTransitionPagerTitleView.setText(homeCategories.get(index).name);
                colorTransitionPagerTitleView.setTextSize(15);
                titleWidth = colorTransitionPagerTitleView.getPaint().measureText(homeCategories.get(index).name);
                // Jumps straight to the matching page without a scroll animation.
                colorTransitionPagerTitleView.setOnClickListener(v -> mHomePagers.setCurrentItem(index, false));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#df2d2b"));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // The underline is the measured title width plus 12dp.
                indicator.setLineWidth(titleWidth + UIUtil.dip2px(context, 12));
                indicator.setLineHeight(UIUtil.dip2px(context, 1));
                return indicator;
            }
        });
        mHomeIndicator.setNavigator(commonNavigator);
        // Keeps the indicator's selection and scrolling in step with the pager.
        ViewPagerHelper.bind(mHomeIndicator, mHomePagers);
    }

    @Override
    public void showHomeRecommendCategoryUI(List<ClassifyBean.DataBeanX.DataBean> homeCategories) {
        // Stored before the pager is rebuilt because the new adapter's getItem reads it.
        mHomeCategories = homeCategories;
        initHomeIndicator(homeCategories);
        // A new adapter replaces the one-page adapter, its count now the category count.
        initHomePagers(homeCategories.size());

    }

    @Override
    public void showChange(boolean currentIsHome) {
        super.showChange(currentIsHome);
        // mContext is checked for null before the Activity cast and status-bar call.
        if (currentIsHome && mContext != null) {
            StatusBarColorUtil.setStatusTextColor((Activity) mContext, true);
        }
    }

    @Override
    public void loadingClick(BaLoadingView.LoadingStatus loadingStatus) {

    }

    @OnClick(R.id.product_shop_list)
    public void productShopList() {
        ProductShopActivity.toActivity(mContext);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scan request code is matched here. The returned text under "codedContent" opens the
        // search screen as its query.
        if (requestCode == ContextExKt.REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            // Result data that is missing is ignored.
            if (data != null) {
                String resultString = data.getStringExtra("codedContent");
                SearchActivity.toActivity(mContext, resultString);
            }
        }
    }

    @OnClick(R.id.search)
    public void search() {
        SearchActivity.toActivity(mContext);
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_home;
    }

    @OnClick(R.id.msg)
    public void msg() {
        MsgActivity.toActivity(mContext);
    }
}
