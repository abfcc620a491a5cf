/*
 * Lists the depot entries of the attribute data, one row each, showing each entry's name in
 * tv_titles. The layout passed in must contain that view, and a null data list makes the adapter
 * start empty.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.AttrsBean;

import java.util.List;

public class CoutrnAdapter extends BaseQuickAdapter<AttrsBean.DataBean.DepotBean,BaseViewHolder> {
    public CoutrnAdapter(int layoutResId, @Nullable List<AttrsBean.DataBean.DepotBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AttrsBean.DataBean.DepotBean item) {
        helper.setText(R.id.tv_titles,item.getName());
    }



}
