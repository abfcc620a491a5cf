/*
 * Binds orders awaiting stocking in one of two forms chosen by the pick-up flag: "1" uses the
 * postal address and "-1" the reccity pickup place. Either way the row shows the order number,
 * contact name and phone, and an address string. It also shows the first order line's picture,
 * title, goods code, and price with quantity. Other flag values bind nothing, and the adapter
 * starts with an empty list.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.StockingBean;
import com.belnolor.shopymbuy.utils.imageLoad.ImageLoadUtils;

import java.util.List;

public class StockingAdapter extends BaseQuickAdapter<StockingBean.DataBean.ResultBean,BaseViewHolder> {
    public StockingAdapter(int layoutResId) {
        super(layoutResId);
    }



    @Override
    protected void convert(@NonNull BaseViewHolder helper, StockingBean.DataBean.ResultBean item) {
        String isPickUp = item.getIsPiceUp();
        // The flag's own equals is called, so a null flag throws here.
        if(isPickUp.equals("1")){//不为自提
            helper.setText(R.id.tv_status,"邮递");
            StockingBean.DataBean.ResultBean.AddressBean address = item.getAddress();
            // The order list must hold at least one line, because every order field below reads
            // order.get(0).
            List<StockingBean.DataBean.ResultBean.OrderBean> order = item.getOrder();
            helper.setText(R.id.tv_orderid, "订单编号:" + item.getOrderID());
            helper.setText(R.id.tv_username, address.getName());
            helper.setText(R.id.tv_userphone, address.getTel());
            // Joined without separators as address, city, country, province, so address "A", city
            // "B", country "C" and province "D" give "ABCD".
            helper.setText(R.id.tv_address, address.getAddress()+ address.getCity()+
                    address.getCountry()+address.getProvince());

            View view = helper.getView(R.id.round_icon);
            ImageLoadUtils.loadUrl((ImageView) view, order.get(0).getImg());
            helper.setText(R.id.tv_titles, order.get(0).getTitle());
            // tv_desc holds the goods code here, where the receipt list shows the attribute text
            // instead.
            helper.setText(R.id.tv_desc, order.get(0).getGoods_code());
            helper.setText(R.id.tv_price, "$"+order.get(0).getPrice()+"X"+order.get(0).getQty());

        }else if(isPickUp.equals("-1")){//自提
            // reccity must be non-null for pickup rows, and the address bean is not read in this
            // branch.
            StockingBean.DataBean.ResultBean.ReccityBean reccity = item.getReccity();
            List<StockingBean.DataBean.ResultBean.OrderBean> order = item.getOrder();

            helper.setText(R.id.tv_status,"自提");
            helper.setText(R.id.tv_orderid, "订单编号:" + item.getOrderID());
            helper.setText(R.id.tv_username, reccity.getName());
            helper.setText(R.id.tv_userphone, reccity.getTel());
            helper.setText(R.id.tv_address, reccity.getCity()+ reccity.getState()+ reccity.getStreet());
            helper.setText(R.id.tv_titles, order.get(0).getTitle());
            View view = helper.getView(R.id.round_icon);
            ImageLoadUtils.loadUrl((ImageView) view, order.get(0).getImg());
            helper.setText(R.id.tv_desc, order.get(0).getGoods_code());
            // Price "9.9" with quantity "2" appears as "$9.9X2".
            helper.setText(R.id.tv_price, "$"+order.get(0).getPrice()+"X"+order.get(0).getQty());
        }
    }
}
