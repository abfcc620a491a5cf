/*
 * Lists withdrawal records with one text per row: the item's odd value goes into tv_titls, and no
 * other field of the record is shown. The list passed to the constructor seeds the adapter, and a
 * null list makes it start empty.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.WithdrawListBean;

import java.util.List;

public class WithdrawListAdapter extends BaseQuickAdapter<WithdrawListBean.DataBean.ResultBean,BaseViewHolder> {
    public WithdrawListAdapter(int layoutResId, @Nullable List<WithdrawListBean.DataBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WithdrawListBean.DataBean.ResultBean item) {
        helper.setText(R.id.tv_titls,item.getOdd());
    }
}
