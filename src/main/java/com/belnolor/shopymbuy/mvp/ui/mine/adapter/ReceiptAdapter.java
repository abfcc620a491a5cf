/*
 * Renders receipt orders in one of two forms chosen by the pick-up flag: "1" binds a postal
 * delivery from the address bean and "-1" a self-pickup from the reccity bean. Both forms fill the
 * same views with order number, contact, address, and the first order line's picture, title,
 * attributes and price. They also show the first express entry's company and number. Any other
 * flag value binds nothing for that row, and the list starts empty until data is supplied.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.ReceiptBean;
import com.belnolor.shopymbuy.utils.imageLoad.ImageLoadUtils;

import java.util.List;

public class ReceiptAdapter extends BaseQuickAdapter<ReceiptBean.DataBean.ResultBean,BaseViewHolder> {
    public ReceiptAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ReceiptBean.DataBean.ResultBean item) {
        // The flag's own equals is called, so a null flag throws before either branch runs.
        String isPickUp = item.getIsPiceUp();
        if(isPickUp.equals("1")){//不为自提
            helper.setText(R.id.tv_status,"邮递");
            ReceiptBean.DataBean.ResultBean.AddressBean address = item.getAddress();
            List<ReceiptBean.DataBean.ResultBean.OrderBean> order = item.getOrder();
            List<ReceiptBean.DataBean.ResultBean.ExpressBean> express = item.getExpress();
            helper.setText(R.id.tv_orderid, "订单编号:" + item.getOrderID());
            helper.setText(R.id.tv_username, address.getName());
            helper.setText(R.id.tv_userphone, address.getTel());
            // Parts are joined without separators in the order address, city, country, province,
            // so address "A", city "B", country "C" and province "D" give "ABCD".
            helper.setText(R.id.tv_address, address.getAddress()+ address.getCity()+
                    address.getCountry()+address.getProvince());

            View view = helper.getView(R.id.round_icon);
            // The order list needs at least one entry in both branches, and the express list in the
            // mail branch, or get(0) throws.
            ImageLoadUtils.loadUrl((ImageView) view, order.get(0).getImg());
            helper.setText(R.id.tv_titles, order.get(0).getTitle());
            helper.setText(R.id.tv_desc, order.get(0).getAttrArr());
            // Price and quantity are joined with an X, so price "9.9" and quantity "2" show
            // "$9.9X2".
            helper.setText(R.id.tv_price, "$"+order.get(0).getPrice()+"X"+order.get(0).getQty());
            helper.setText(R.id.tv_ems, express.get(0).getCompany());
            helper.setText(R.id.tv_emsid, express.get(0).getExpress());

        }else if(isPickUp.equals("-1")){//自提
            ReceiptBean.DataBean.ResultBean.ReccityBean reccity = item.getReccity();
            List<ReceiptBean.DataBean.ResultBean.ExpressBean> express = item.getExpress();
            List<ReceiptBean.DataBean.ResultBean.OrderBean> order = item.getOrder();

            helper.setText(R.id.tv_status,"自提");
            helper.setText(R.id.tv_orderid, "订单编号:" + item.getOrderID());
            helper.setText(R.id.tv_username, reccity.getName());
            helper.setText(R.id.tv_userphone, reccity.getTel());
            // Pickup places join city, state and street in that order, without separators.
            helper.setText(R.id.tv_address, reccity.getCity()+ reccity.getState()+ reccity.getStreet());
            helper.setText(R.id.tv_titles, order.get(0).getTitle());
            View view = helper.getView(R.id.round_icon);
            ImageLoadUtils.loadUrl((ImageView) view, order.get(0).getImg());

            helper.setText(R.id.tv_desc, order.get(0).getAttrArr());
            helper.setText(R.id.tv_price, "$"+order.get(0).getPrice()+"X"+order.get(0).getQty());
            // Unlike the mail branch, pickup rows accept an empty express list, and the blank
            // texts stop a reused row from keeping a previous order's tracking details.
            if (!express.isEmpty()) {
                helper.setText(R.id.tv_ems, express.get(0).getCompany());
                helper.setText(R.id.tv_emsid, express.get(0).getExpress());
            } else {
                helper.setText(R.id.tv_ems, "");
                helper.setText(R.id.tv_emsid, "");
            }

        }
    }
}
