/*
 * Renders one order per row from the isPiceUp flag. "1" shows the mailing address and the first
 * express entry. "-1" shows the pickup location and blanks the express fields when there is none.
 * Only the first order line is shown, no logistics button is handled, and the constructor supplies
 * no initial list.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.CarryOutBean;
import com.belnolor.shopymbuy.utils.imageLoad.ImageLoadUtils;

import java.util.List;

public class CarryOutAdapter extends BaseQuickAdapter<CarryOutBean.DataBean.ResultBean, BaseViewHolder> {
    public CarryOutAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CarryOutBean.DataBean.ResultBean item) {
        String isPiceUp = item.getIsPiceUp();
        // A null flag throws on equals; values other than "1" or "-1" leave the row's views
        // untouched.
        if (isPiceUp.equals("1")){
            helper.setText(R.id.tv_status,"邮递");
            CarryOutBean.DataBean.ResultBean.AddressBean address = item.getAddress();
            List<CarryOutBean.DataBean.ResultBean.OrderBean> list = item.getOrder();
            List<CarryOutBean.DataBean.ResultBean.ExpressBean> express = item.getExpress();
            helper.setText(R.id.tv_orderid,"订单编号:" +item.getOrderID());
            helper.setText(R.id.tv_username,address.getName());
            helper.setText(R.id.tv_userphone,address.getTel());
            // Joined with no separators: street, city, country, province.
            helper.setText(R.id.tv_address,address.getAddress() + address.getCity() +
                    address.getCountry() + address.getProvince() );

            // First order line only; an order with no lines throws IndexOutOfBoundsException.
            ImageLoadUtils.loadUrl(helper.getView(R.id.round_icon),list.get(0).getImg());
            helper.setText(R.id.tv_titles,list.get(0).getTitle());
            helper.setText(R.id.tv_desc,list.get(0).getAttrArr());
            // For example, price 30 and qty 3 render as "$30X3".
            helper.setText(R.id.tv_price,"$" + list.get(0).getPrice() + "X" + list.get(0).getQty());
            // Read without a check, so a mailed order must carry at least one express entry.
            helper.setText(R.id.tv_ems,express.get(0).getCompany());
            helper.setText(R.id.tv_emsid,express.get(0).getExpress());
        }else if (isPiceUp.equals("-1")){
            CarryOutBean.DataBean.ResultBean.ReccityBean reccity = item.getReccity();
            List<CarryOutBean.DataBean.ResultBean.ExpressBean> express = item.getExpress();
            List<CarryOutBean.DataBean.ResultBean.OrderBean> list = item.getOrder();
            helper.setText(R.id.tv_status,"自提");
            helper.setText(R.id.tv_orderid,"订单编号:" + item.getOrderID());
            helper.setText(R.id.tv_username,reccity.getName());
            helper.setText(R.id.tv_userphone,reccity.getTel());
            // Joined with no separators: city, state, street.
            helper.setText(R.id.tv_address,reccity.getCity() + reccity.getState() + reccity.getStreet());
            helper.setText(R.id.tv_titles,list.get(0).getTitle());
            ImageLoadUtils.loadUrl(helper.getView(R.id.round_icon),list.get(0).getImg());
            helper.setText(R.id.tv_desc,list.get(0).getAttrArr());
            helper.setText(R.id.tv_price,"$" + list.get(0).getPrice() + "X" + list.get(0).getQty());
            // Blank text is written when there is no express entry, so a recycled row does not
            // show the previous order's tracking data.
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
