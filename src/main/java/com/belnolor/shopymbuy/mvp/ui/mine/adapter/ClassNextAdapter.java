/*
 * Lists entries by name in tv_titles, one row each, with no child click targets. The element type
 * is the inner DataBean under DataBeanX, so callers pass that inner list, which may be null.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.ClassNextBean;

import java.util.List;

public class ClassNextAdapter extends BaseQuickAdapter<ClassNextBean.DataBeanX.DataBean, BaseViewHolder> {
    public ClassNextAdapter(int layoutResId, @Nullable List<ClassNextBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ClassNextBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_titles,item.getName());
    }
}
