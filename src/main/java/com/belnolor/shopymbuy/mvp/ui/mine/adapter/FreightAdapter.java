/*
 * Shows freight options as a plain list. Each time the library binds a row, it puts that option's
 * name into tv_titles, and the adapter registers no child clicks.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.FreightBean;

import java.util.List;

public class FreightAdapter extends BaseQuickAdapter<FreightBean.DataBean, BaseViewHolder> {
    public FreightAdapter(int layoutResId, @Nullable List<FreightBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FreightBean.DataBean item) {

        helper.setText(R.id.tv_titles, item.getName());
    }
}
