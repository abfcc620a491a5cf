/*
 * Lists classification entries by name in tv_titles, one row each, with no child click targets.
 * The element type is the DataBean nested under DataBeanX, so callers pass that inner list, which
 * may be null.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.ClassifyBean;

import java.util.List;

public class ClasssifyAdapter extends BaseQuickAdapter<ClassifyBean.DataBeanX.DataBean, BaseViewHolder> {

    public ClasssifyAdapter(int layoutResId, @Nullable List<ClassifyBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ClassifyBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_titles,item.getName());
    }
}
