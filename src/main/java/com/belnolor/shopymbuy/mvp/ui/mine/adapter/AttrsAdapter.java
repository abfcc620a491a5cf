/*
 * Lists attribute groups by attribute name in tv_title and registers that text view as a child
 * click target. A tap on the name reaches the adapter's child-click listener with the row
 * position.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.AttrsBean;

import java.util.List;

public class AttrsAdapter extends BaseQuickAdapter<AttrsBean.DataBean.AttrBean, BaseViewHolder> {

    public AttrsAdapter(int layoutResId, @Nullable List<AttrsBean.DataBean.AttrBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AttrsBean.DataBean.AttrBean item) {
        helper.setText(R.id.tv_title,item.getAttribute_name());
        // Registered on every bind so recycled rows stay clickable.
        helper.addOnClickListener(R.id.tv_title);
    }
}
