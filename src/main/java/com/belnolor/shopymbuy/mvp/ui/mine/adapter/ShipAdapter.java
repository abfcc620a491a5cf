/*
 * Shows orders to ship, choosing postal or pickup details by the isPiceUp flag. Each row gets the
 * recipient name, phone, destination, order number, and the first order line's picture and title.
 * Flags other than "1" and "-1" leave the row's views as they were, and the data list given to the
 * constructor seeds the adapter.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.StockingBean;
import com.belnolor.shopymbuy.utils.imageLoad.ImageLoadUtils;

import java.util.List;

public class ShipAdapter extends BaseQuickAdapter<StockingBean.DataBean.ResultBean,BaseViewHolder> {
    public ShipAdapter(int layoutResId, @Nullable List<StockingBean.DataBean.ResultBean> data) {
        super(layoutResId, data);
    }



    @Override
    protected void convert(@NonNull BaseViewHolder helper, StockingBean.DataBean.ResultBean item) {
        String isPiceUp = item.getIsPiceUp();
        // Address is read before the branch but used only for mail delivery.
        StockingBean.DataBean.ResultBean.AddressBean address = item.getAddress();
        // The order list must hold at least one line in either branch, since both read
        // order.get(0).
        List<StockingBean.DataBean.ResultBean.OrderBean> order = item.getOrder();

        // "1" binds the detail fields from the postal address and "-1" from the reccity pickup
        // place, both with the first order line.
        if(isPiceUp.equals("1")){
            helper.setText(R.id.tv_status,"邮递");
            helper.setText(R.id.tv_usernama,address.getName());
            helper.setText(R.id.tv_userphone,address.getTel());
            // Parts join without separators as city, address, province, country: address "A", city
            // "B", country "C" and province "D" show "BADC".
            helper.setText(R.id.tv_desta_address,address.getCity()+address.getAddress()+address.getProvince()+address.getCountry());
            helper.setText(R.id.tv_order_id,"订单编号:"+item.getOrderID());

            View view = helper.getView(R.id.round_icon);
            ImageLoadUtils.loadUrl((ImageView) view, order.get(0).getImg());

            helper.setText(R.id.tv_title,order.get(0).getTitle());
        }else if (isPiceUp.equals("-1")){
            // reccity is read only here and must be non-null for pickup rows, and the address bean
            // read earlier is not touched in this branch.
            StockingBean.DataBean.ResultBean.ReccityBean reccity = item.getReccity();
            helper.setText(R.id.tv_status,"自提");
            helper.setText(R.id.tv_usernama,reccity.getName());
            helper.setText(R.id.tv_userphone,reccity.getTel());
            helper.setText(R.id.tv_desta_address,reccity.getCity()+reccity.getState()+reccity.getStreet());
            helper.setText(R.id.tv_order_id,"订单编号:"+item.getOrderID());
            // The library's getView is generic, so it returns the ImageView type this call needs
            // without the cast used in the mail branch.
            ImageLoadUtils.loadUrl(helper.getView(R.id.round_icon),order.get(0).getImg());
            helper.setText(R.id.tv_title,order.get(0).getTitle());
        }


    }
}
