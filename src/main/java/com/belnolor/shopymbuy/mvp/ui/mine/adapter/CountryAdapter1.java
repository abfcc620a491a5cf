/*
 * Fills a list with depot entries from the commodity-editing data, one row each. Each entry's key
 * is written into tv_titles of the layout given to the constructor, and this adapter adds no click
 * hooks.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.EditCommodityBean;

import java.util.List;

public class CountryAdapter1 extends BaseQuickAdapter<EditCommodityBean.DataBean.GoodsAttrBean.DepotBean,BaseViewHolder> {
    public CountryAdapter1(int layoutResId, @Nullable List<EditCommodityBean.DataBean.GoodsAttrBean.DepotBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EditCommodityBean.DataBean.GoodsAttrBean.DepotBean item) {
        helper.setText(R.id.tv_titles,item.getKey());

    }
}
