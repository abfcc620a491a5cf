/*
 * Lists webmaster entries, each row showing the user identity, the rebate ratio and the creation
 * time. The adapter starts empty and registers no click hooks.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.WebmasterBean;

public class WebmasterAdapter extends BaseQuickAdapter<WebmasterBean.DataBean.ListBean,BaseViewHolder> {
    public WebmasterAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WebmasterBean.DataBean.ListBean item) {

        helper.setText(R.id.tv_titles,item.getIdent_user());
        // The ratio is appended as given after the 返利比例 (rebate ratio) prefix, so "0.1" shows
        // "返利比例:0.1".
        helper.setText(R.id.tv_cash_back,"返利比例:"+item.getRebate_ratio());
        helper.setText(R.id.tv_create_time,item.getDatetime());
    }
}
