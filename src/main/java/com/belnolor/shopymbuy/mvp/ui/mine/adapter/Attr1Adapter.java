/*
 * Shows each attribute option's value in tv_titles, one row per list entry. It registers no child
 * click targets, so taps reach only an item-level listener set on the adapter.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.AttrsBean;

import java.util.List;

public class Attr1Adapter extends BaseQuickAdapter<AttrsBean.DataBean.AttrBean.ListBean, BaseViewHolder> {
    public Attr1Adapter(int layoutResId, @Nullable List<AttrsBean.DataBean.AttrBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AttrsBean.DataBean.AttrBean.ListBean item) {
        helper.setText(R.id.tv_titles,item.getValue());
    }
}
