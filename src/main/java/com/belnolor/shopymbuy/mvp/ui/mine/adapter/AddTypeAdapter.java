/*
 * Fills each row with the type entry's value in tv_titles and registers that text view as a child
 * click target. Taps on the text then reach the adapter's child-click listener with the row
 * position.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.AddTypeBean;

import java.util.List;

public class AddTypeAdapter extends BaseQuickAdapter<AddTypeBean.DataBean.TypeBean, BaseViewHolder> {
    public AddTypeAdapter(int layoutResId, @Nullable List<AddTypeBean.DataBean.TypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AddTypeBean.DataBean.TypeBean item) {
        helper.setText(R.id.tv_titles,item.getValue());
        // Registered again on every bind, so recycled rows keep the child click target.
        helper.addOnClickListener(R.id.tv_titles);
    }
}
