/*
 * Shows one order as a single area with three parts. A title cell shows the order number and
 * status text. One content cell per ordered product follows, and a footer shows the total price.
 * setOrderInfo supplies the data; until then getAreaSize reports zero areas. Product cells open
 * the product detail for their goods_code.
 */
package com.belnolor.shopymbuy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.losg.library.utils.stylestring.StyleString;
import com.losg.library.utils.stylestring.StyleStringBuilder;
import com.losg.library.widget.IosRecyclerAdapter;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.constants.OrderStaus;
import com.belnolor.shopymbuy.mvp.model.mine.OrderDetailBean;
import com.belnolor.shopymbuy.mvp.ui.detail.ProductDetailActivity;
import com.belnolor.shopymbuy.utils.imageLoad.ImageLoadUtils;

import java.text.DecimalFormat;

public class OrderDetailAdapter extends IosRecyclerAdapter {

    /**
     * Null until setOrderInfo is called. getAreaSize reads this field to decide whether anything
     * is shown.
     */
    private OrderDetailBean.DataBean mDataBeans;
    private DecimalFormat mDecimalFormat;

    public OrderDetailAdapter(Context context) {
        super(context);
        mDecimalFormat = new DecimalFormat("#.##");
    }

    @Override
    protected void initCellTitleView(BaseHoder hoder, int parentPosition) {
        super.initCellTitleView(hoder, parentPosition);
        hoder.setText(R.id.order_time, "订单号:" + mDataBeans.orderID);
        // OrderStaus turns the numeric paystatus into display text.
        hoder.setText(R.id.order_status, OrderStaus.getOrderStatusStr(mDataBeans.paystatus));
    }

    @Override
    protected void initContentView(BaseHoder hoder, int parentPosition, int childPosition) {
        final OrderDetailBean.DataBean.OrderBean orderBean = mDataBeans.order.get(childPosition);
        ImageLoadUtils.loadUrl((ImageView) hoder.getViewById(R.id.product_img), orderBean.img);
        hoder.setText(R.id.product_name, orderBean.title);
        // A null or empty attribute string is shown as "" rather than as the text "null".
        hoder.setText(R.id.product_attr, TextUtils.isEmpty(orderBean.attrArr) ? "" : orderBean.attrArr);
        hoder.setText(R.id.product_price, "$" + orderBean.price);
        hoder.setText(R.id.product_number, "X" + orderBean.qty);
        hoder.itemView.setOnClickListener(v -> ProductDetailActivity.toActivity(mContext, orderBean.goods_code));
    }

    @Override
    protected void initFooterView(BaseHoder hoder, int parentPosition) {
        super.initFooterView(hoder, parentPosition);
        StyleStringBuilder builder = new StyleStringBuilder();
        builder.append("商品价格: ");
        StyleString style0 = new StyleString("$" + mDataBeans.total_prices);
        style0.setForegroundColor(0xFF917CEA);
        builder.append(style0);
        // The tax note is appended only when tax_fee is non-zero. With tax_fee 0 the footer ends
        // right after the coloured total price.
        if (mDataBeans.tax_fee != 0) {
            StyleString style1 = new StyleString(" (含税" + mDataBeans.tax_fee + ")");
            style1.setForegroundColor(0xFF4E4D4D);
            builder.append(style1);
        }
        hoder.setText(R.id.order_total_info, builder.build());
    }

    @Override
    protected int getAreaSize() {
        // Zero areas while no order is set, so the other methods, which dereference mDataBeans,
        // have no area to bind.
        return mDataBeans == null ? 0 : 1;
    }

    @Override
    protected int getCellCount(int parentPosition) {
        // One content cell per ordered product in the single area, so childPosition indexes order.
        return mDataBeans.order.size();
    }

    /**
     * Only stores the order. Nothing in this method triggers a redraw.
     */
    public void setOrderInfo(OrderDetailBean.DataBean dataBeans) {
        mDataBeans = dataBeans;
    }

    @Override
    protected int getCellTitleResource(int parentPosition) {
        return R.layout.view_order_detail_title;
    }

    @Override
    protected int getContentResource(int resource) {
        return R.layout.view_order_detail_item;
    }

    @Override
    protected int getFooterResource(int parentPosition) {
        return R.layout.view_order_detail_footer;
    }

}
