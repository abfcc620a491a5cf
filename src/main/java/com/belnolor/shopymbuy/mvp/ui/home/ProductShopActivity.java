/*
 * Shows a tabbed pager of four product fragments under a search bar, and sends every search action
 * to SearchActivity. initView fills the pager and then names its tabs by index. The click handlers
 * open SearchActivity in one of three ways: with no extras, with a keyboard type, or, after a scan
 * returns, with the scanned text as keywords. In the last case SearchActivity runs the search as
 * soon as it opens.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.adapter.CommonFragmentAdapter;
import com.belnolor.shopymbuy.base.ActivityEx;
import com.belnolor.shopymbuy.extensions.ContextExKt;
import com.belnolor.shopymbuy.mvp.ui.home.categories.ClassifyXFragment;
import com.belnolor.shopymbuy.widget.TabLayout.TabLayout;

/**
 * Title: ProductShopActivity
 * Description: 商品商家页
 */

public class ProductShopActivity extends ActivityEx {

    @BindView(R.id.tab_layer)
    TabLayout mTabLayer;
    @BindView(R.id.product_page)
    ViewPager mProductPage;

    /**
     * Starts the page with no extras, so the page depends on nothing from the caller.
     */
    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, ProductShopActivity.class));
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_product_list;
    }

    @Override
    protected void initView() {
        super.initView();

        hiddenToolBar();

        // The fragment order fixes the tab order: indices 0 to 3 are the classify, product list,
        // shop list and brand list fragments, and the labels below must follow the same order.
        mProductPage.setAdapter(new CommonFragmentAdapter(getSupportFragmentManager(), ClassifyXFragment.getInstance(), ProductListsFragment.getInstance(), ShopListsFragment.getInstance(), BrandListFragment.getInstance()));

        // Labels are applied only after the pager is linked, and they use the same indices as the
        // adapter's fragments.
        mTabLayer.setupWithViewPager(mProductPage);
        mTabLayer.getTabAt(0).setText("分类");
        mTabLayer.getTabAt(1).setText("最新");
        mTabLayer.getTabAt(2).setText("商家");
        mTabLayer.getTabAt(3).setText("品牌");
    }

    /**
     * Both the text field and the other view open an empty SearchActivity; any text typed here is
     * not passed on.
     */
    @OnClick({R.id.et_search_input, R.id.berlin_sans_normal})
    public void doSearch() {
        SearchActivity.toActivity(mContext);
    }

    @OnClick(R.id.back_activity)
    public void backActivity() {
        finish();
    }

    /**
     * The scanner's result comes back through onActivityResult below.
     */
    @OnClick(2131297425)
    public void scan() {
        ContextExKt.startDefaultScan(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result of the scanner started in scan()
        if (requestCode == ContextExKt.REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The scanned text is forwarded as the keywords extra, and SearchActivity puts it
                // in its field and searches at once; if data is null, nothing opens.
                String content = data.getStringExtra("codedContent");
                SearchActivity.toActivity(mContext, content);
            }
        }
    }

    @OnClick(R.id.iv_search_input)
    public void searchForNum() {
        // Passes KEYBOARD_TYPE_NUM, which SearchActivity's initView applies to its input field as
        // the input type.
        SearchActivity.toActivity(mContext, SearchActivity.KEYBOARD_TYPE_NUM);
    }

    @OnClick(R.id.iv_search_cn)
    public void searchForCN() {
        SearchActivity.toActivity(mContext, SearchActivity.KEYBOARD_TYPE_CN);
    }

    @OnClick(R.id.iv_search_en)
    public void searchForEN() {
        SearchActivity.toActivity(mContext, SearchActivity.KEYBOARD_TYPE_EN);
    }
}
