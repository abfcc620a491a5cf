package com.belnolor.shopymbuy.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.losg.library.base.BaseView;
import com.losg.library.base.IRefreshView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 下拉刷新/上拉加载, driven by the presenters' refresh status: a finished page ends the refresh
 * and the load-more; once everything is loaded, load-more stops until a page loads again.
 */
public class ShopRefreshLayout extends SmartRefreshLayout implements IRefreshView {

    public ShopRefreshLayout(Context context) {
        super(context);
    }

    public ShopRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setRefreshStatus(BaseView.RefreshStatus refreshStatus) {
        finishRefresh(0);
        finishLoadMore(0);
        if (refreshStatus == BaseView.RefreshStatus.LOADING_ALL) {
            setNoMoreData(true);
        } else if (refreshStatus != BaseView.RefreshStatus.Failure) {
            setNoMoreData(false);
        }
    }
}
