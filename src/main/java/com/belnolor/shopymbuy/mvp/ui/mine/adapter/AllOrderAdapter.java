/*
 * Renders one order per row, choosing the content by the isPiceUp flag. "1" is shown as a mailed
 * order with the shipping address, express data and a logistics button. "-1" is a pickup order
 * with the pickup location, and its logistics button is hidden. Both branches show only the first
 * order line, and the constructor supplies no initial list.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.AllOrderBean;
import com.belnolor.shopymbuy.utils.imageLoad.ImageLoadUtils;

import java.util.List;

public class AllOrderAdapter extends BaseQuickAdapter<AllOrderBean.DataBean.ResultBean, BaseViewHolder> {
    public AllOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AllOrderBean.DataBean.ResultBean item) {
        String isPiceUp = item.getIsPiceUp();
        // equals is called on the flag, so a null isPiceUp throws; a value other than "1" or "-1"
        // sets none of the row's views.
        if (isPiceUp.equals("1")){
            helper.setText(R.id.tv_status,"邮递");
            TextView tvLogistics = helper.getView(R.id.tv_logistics);
            AllOrderBean.DataBean.ResultBean.AddressBean address = item.getAddress();
            List<AllOrderBean.DataBean.ResultBean.OrderBean> list = item.getOrder();
            List<AllOrderBean.DataBean.ResultBean.ExpressBean> express = item.getExpress();
            helper.setText(R.id.tv_orderid,"订单编号:" +item.getOrderID());
            helper.setText(R.id.tv_username,address.getName());
            helper.setText(R.id.tv_userphone,address.getTel());
            // Joined with no separators, in the order street, city, country, province.
            helper.setText(R.id.tv_address,address.getAddress() + address.getCity() +
                    address.getCountry() + address.getProvince() );

            // Only the first order line is displayed; an order with no lines throws
            // IndexOutOfBoundsException here.
            ImageLoadUtils.loadUrl(helper.getView(R.id.round_icon),list.get(0).getImg());

            helper.setText(R.id.tv_titles,list.get(0).getTitle());
            helper.setText(R.id.tv_desc,list.get(0).getAttrArr());
            // For example, price 12.5 and qty 2 render as "$12.5X2".
            helper.setText(R.id.tv_price,"$" + list.get(0).getPrice() + "X" + list.get(0).getQty());
            // This branch reads the first express entry without checking, so a mailed order must
            // carry at least one.
            helper.setText(R.id.tv_ems,express.get(0).getCompany());
            helper.setText(R.id.tv_emsid,express.get(0).getExpress());
            // Shown here and hidden in the pickup branch, so a recycled row always matches its
            // current order type.
            tvLogistics.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.tv_logistics);
        }else if (isPiceUp.equals("-1")){
            AllOrderBean.DataBean.ResultBean.ReccityBean reccity = item.getReccity();
            List<AllOrderBean.DataBean.ResultBean.ExpressBean> express = item.getExpress();
            List<AllOrderBean.DataBean.ResultBean.OrderBean> list = item.getOrder();
            helper.setText(R.id.tv_status,"自提");
            helper.getView(R.id.tv_logistics).setVisibility(View.GONE);
            helper.setText(R.id.tv_orderid,"订单编号:" + item.getOrderID());
            helper.setText(R.id.tv_username,reccity.getName());
            helper.setText(R.id.tv_userphone,reccity.getTel());
            // Joined with no separators, in the order city, state, street.
            helper.setText(R.id.tv_address,reccity.getCity() + reccity.getState() + reccity.getStreet());
            helper.setText(R.id.tv_titles,list.get(0).getTitle());
            ImageLoadUtils.loadUrl(helper.getView(R.id.round_icon),list.get(0).getImg());
            helper.setText(R.id.tv_desc,list.get(0).getAttrArr());
            helper.setText(R.id.tv_price,"$" + list.get(0).getPrice() + "X" + list.get(0).getQty());
            // Pickup orders may have no express entry. Blank text is written in that case so a
            // recycled row does not keep the previous order's tracking data.
            if (!express.isEmpty()) {
                helper.setText(R.id.tv_ems,express.get(0).getCompany());
                helper.setText(R.id.tv_emsid,express.get(0).getExpress());
            } else {
                helper.setText(R.id.tv_ems,"");
                helper.setText(R.id.tv_emsid,"");
            }
        }
    }
}
