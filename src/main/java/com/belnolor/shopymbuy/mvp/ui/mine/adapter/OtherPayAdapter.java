/*
 * Lists other payment records, one per row, with buyer name, signed amount, order number, creation
 * time and the record's mode text as given. The amount follows the order payment list's sign
 * rules, except that it is blank when neither value is positive.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.OtherPayBean;

import java.util.List;

public class OtherPayAdapter extends BaseQuickAdapter<OtherPayBean.DataBean.ListBean,BaseViewHolder> {
    public OtherPayAdapter(int layoutResId, @Nullable List<OtherPayBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OtherPayBean.DataBean.ListBean item) {
        String add = item.getAdd();
        String sub = item.getSub();
        float addFloat = Float.valueOf(add);
        float subFloat = Float.valueOf(sub);
        // Clearing first means add "0" with sub "0" shows nothing, and a reused row cannot keep an
        // earlier record's amount.
        helper.setText(R.id.tv_prices,"");
        if(addFloat>0){
            helper.setText(R.id.tv_prices,"+"+item.getAdd());
        }
        // This check runs last, so add "3" with sub "2" shows "-2"; both strings must parse as
        // numbers or the bind throws.
        if(subFloat>0){
            helper.setText(R.id.tv_prices,"-"+item.getSub());
        }

        helper.setText(R.id.tv_titles,item.getBuyName());
        helper.setText(R.id.tv_single_number,"订单编号:"+item.getOrderID());
        helper.setText(R.id.tv_date,"创建时间:"+item.getDatetime());
        helper.setText(R.id.tv_pay_type,item.getMode());
    }
}
