/*
 * Shows each brand's name in tv_titles, one row per entry. The list passed in may be null, and no
 * child views are made clickable.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.BrandBean;

import java.util.List;

public class BrandAdapter extends BaseQuickAdapter<BrandBean.DataBean, BaseViewHolder> {
    public BrandAdapter(int layoutResId, @Nullable List<BrandBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BrandBean.DataBean item) {
        helper.setText(R.id.tv_titles,item.getName());
    }
}
