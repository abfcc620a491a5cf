/*
 * Lists order payment records, each row showing the buyer name, a signed amount, the order number,
 * the creation time and a settlement label. The add and sub strings are parsed only to test their
 * sign. Status codes "1", "2" and "3" map to unsettled, pending settlement and settled.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.OrderPayMentBean;

import java.util.List;

public class OrderPayMentAdapter extends BaseQuickAdapter<OrderPayMentBean.DataBean.ListBean,BaseViewHolder> {
    public OrderPayMentAdapter(int layoutResId, @Nullable List<OrderPayMentBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderPayMentBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_titles,item.getBuyName());
        String add = item.getAdd();
        String sub = item.getSub();
        // Both strings must parse as numbers: null throws NullPointerException and text such as
        // "abc" throws NumberFormatException, which stops the bind for that row.
        float addFloat = Float.valueOf(add);
        float subFloat = Float.valueOf(sub);
        helper.setText(R.id.tv_prices,item.getAdd());
        if(addFloat>0){
            // The raw string is shown rather than the parsed float, so add "5.50" appears as
            // "+5.50", not "+5.5".
            helper.setText(R.id.tv_prices,"+"+item.getAdd());
        }
        // This check runs after the add check, so when both are positive the row shows the minus
        // amount. If neither is positive, tv_prices shows the unsigned add amount.
        if(subFloat>0){
            helper.setText(R.id.tv_prices,"-"+item.getSub());
        }


        helper.setText(R.id.tv_single_number,"订单编号:"+item.getOrderID());
        helper.setText(R.id.tv_date,"创建时间:"+item.getDatetime());
        String status = item.getStatus();
        // A status other than "1", "2" or "3" writes nothing to tv_pay_type, and a null status
        // throws.
        if(status.equals("1")){
            helper.setText(R.id.tv_pay_type,"未结算");
        }else if(status.equals("2")){
            helper.setText(R.id.tv_pay_type,"待结算");
        }else if(status.equals("3")){
            helper.setText(R.id.tv_pay_type,"已结算");
        }
    }
}
