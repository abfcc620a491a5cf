/*
 * Shows items grouped by shop before payment. Each area is one shop: a header cell with the shop
 * image and name, one content cell per entry in its attr list, and a cart-style footer. Item cells
 * show image, title, attribute text, price and quantity. Every bind of an item cell also writes
 * the whole list to SPUtils under the key "orders".
 */
package com.belnolor.shopymbuy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.losg.library.widget.IosRecyclerAdapter;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.mvp.model.order.OrderInfoBeforeBuyBean;
import com.belnolor.shopymbuy.utils.SPUtils;
import com.belnolor.shopymbuy.utils.imageLoad.ImageLoadUtils;

import java.util.List;

public class OrderInfoBeforeBuyAdapter extends IosRecyclerAdapter {

    /**
     * Each element is a shop, and its attr list holds that shop's items, indexed by childPosition.
     */
    private List<OrderInfoBeforeBuyBean.DataBean.ResultBean> mDataBeans;

    public OrderInfoBeforeBuyAdapter(Context context, List<OrderInfoBeforeBuyBean.DataBean.ResultBean> dataBeans) {
        super(context);
        mDataBeans = dataBeans;
    }

    @Override
    protected void initCellTitleView(BaseHoder hoder, int parentPosition) {
        super.initCellTitleView(hoder, parentPosition);
        final OrderInfoBeforeBuyBean.DataBean.ResultBean resultBean = mDataBeans.get(parentPosition);
        ImageLoadUtils.loadUrl((ImageView) hoder.getViewById(R.id.shop_img), resultBean.img_admin);
        hoder.setText(R.id.shop_name, resultBean.name_admin);
    }

    @Override
    protected void initContentView(BaseHoder hoder, int parentPosition, int childPosition) {
        final OrderInfoBeforeBuyBean.DataBean.ResultBean.AttrBean attrBean = mDataBeans.get(parentPosition).attr.get(childPosition);
        // Stores the entire list, not just this item, each time a content cell binds. The stored
        // copy therefore matches the list as it was at the latest bind.
        SPUtils.putObject(mContext,"orders",mDataBeans);
        final OrderInfoBeforeBuyBean.DataBean.ResultBean.AttrBean attr= mDataBeans.get(parentPosition).attr.get(childPosition);
        ImageLoadUtils.loadUrl((ImageView) hoder.getViewById(R.id.product_img), attrBean.aimg1);
        hoder.setText(R.id.product_name, attrBean.title);
        // A null or empty attribute string is shown as "".
        hoder.setText(R.id.product_attr, TextUtils.isEmpty(attrBean.attrStr) ? "" : attrBean.attrStr);
        hoder.setText(R.id.product_price, "$" + attrBean.price);
        hoder.setText(R.id.product_number, "X" + attrBean.qty);
    }

    @Override
    protected int getAreaSize() {
        return mDataBeans.size();
    }

    @Override
    protected int getCellCount(int parentPosition) {
        // A shop with an empty attr list shows only its header and footer.
        return mDataBeans.get(parentPosition).attr.size();
    }

    @Override
    protected int getCellTitleResource(int parentPosition) {
        return R.layout.view_before_pay_header;
    }

    @Override
    protected int getContentResource(int resource) {
        return R.layout.view_order_item;
    }

    @Override
    protected int getFooterResource(int parentPosition) {
        return R.layout.view_cart_footer;
    }

}
