/*
 * Renders label entries one per row, putting each entry's name into tv_titles. It uses the same
 * single-text binding as the depot and freight lists and differs only in the bean type it accepts.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.LableBean;

import java.util.List;

public class LableAdapter extends BaseQuickAdapter<LableBean.DataBean,BaseViewHolder> {
    public LableAdapter(int layoutResId, @Nullable List<LableBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LableBean.DataBean item) {
        helper.setText(R.id.tv_titles,item.getName());
    }
}
