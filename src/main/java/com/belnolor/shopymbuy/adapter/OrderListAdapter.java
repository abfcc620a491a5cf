/*
 * Binds order records to a sectioned list in which each area is one entry of mDataBeans and each
 * of its cells is one item of that entry's order list. The title row shows when the order was
 * placed and its status text. The footer shows the coloured total and an optional tax note, then
 * picks its action buttons from paystatus, status, is_refund and is_evaluate. Item taps open the
 * order detail. Footer taps either start an activity directly (pay, comment) or hand the whole
 * order record to the OrderListStatusListener.
 */
package com.belnolor.shopymbuy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.losg.library.utils.stylestring.StyleString;
import com.losg.library.utils.stylestring.StyleStringBuilder;
import com.losg.library.widget.IosRecyclerAdapter;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.constants.OrderStaus;
import com.belnolor.shopymbuy.mvp.model.mine.OrderListBean;
import com.belnolor.shopymbuy.mvp.ui.home.CommendActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.OrderDetailActivity;
import com.belnolor.shopymbuy.mvp.ui.order.PayTypeActivity;
import com.belnolor.shopymbuy.utils.imageLoad.ImageLoadUtils;

import java.text.DecimalFormat;
import java.util.List;

public class OrderListAdapter extends IosRecyclerAdapter {

    private DecimalFormat mDecimalFormat = new DecimalFormat("#.##");

    /**
     * Kept by reference, so area and cell counts are re-read from the caller's list on every call
     * rather than fixed at construction.
     */
    private List<OrderListBean.DataBean.ResultBean> mDataBeans;

    private OrderListStatusListener mOrderListStatusListener;
    private String title;
    private String price;


    public OrderListAdapter(Context context, List<OrderListBean.DataBean.ResultBean> dataBeans) {
        super(context);
        mDataBeans = dataBeans;
    }

    @Override
    protected int getCellTitleResource(int areaIndex) {
        return R.layout.view_order_title;
    }

    @Override
    protected int getFooterResource(int areaIndex) {
        return R.layout.view_order_footer;
    }

    @Override
    protected int getAreaSize() {
        // One area per order record; an empty list produces no areas, so no titles, cells or
        // footers.
        return mDataBeans.size();
    }

    @Override
    protected int getCellCount(int areaIndex) {
        // The cell count is the size of that record's order list, so the list must be non-null for
        // every record.
        return mDataBeans.get(areaIndex).order.size();
    }

    @Override
    protected int getContentResource(int areaIndex) {
        return R.layout.view_order_item;
    }

    @Override
    protected void initCellTitleView(BaseHoder holder, int areaIndex) {
        super.initCellTitleView(holder, areaIndex);
        final OrderListBean.DataBean.ResultBean dataBean = mDataBeans.get(areaIndex);

        // The status text is not stored on the record; OrderStaus.getOrderStatusStr derives it
        // from the numeric paystatus on each bind.
        holder.setText(R.id.order_time, "下单时间:" + dataBean.datetime);
        holder.setText(R.id.order_status, OrderStaus.getOrderStatusStr(dataBean.paystatus));
    }

    @Override
    protected void initContentView(BaseHoder holder, int areaIndex, int cellIndex) {
        // areaIndex selects the order record and cellIndex the item inside its order list.
        final OrderListBean.DataBean.ResultBean.OrderBean orderBean = mDataBeans.get(areaIndex).order.get(cellIndex);
        Log.e("duoshao", "duoshao" + orderBean.getOrderID());
        ImageLoadUtils.loadUrl((ImageView) holder.getViewById(R.id.product_img), orderBean.aimg1);
        holder.setText(R.id.product_name, orderBean.title);
        // TextUtils.isEmpty is true for both null and "", so a missing attrArr is shown as an
        // empty string and a reused holder never keeps the previous item's attributes.
        holder.setText(R.id.product_attr, TextUtils.isEmpty(orderBean.attrArr) ? "" : orderBean.attrArr);
        // Price and quantity are concatenated as they are, with no number formatting applied.
        holder.setText(R.id.product_price, "$" + orderBean.price);
        holder.setText(R.id.product_number, "X" + orderBean.qty);

        // The tap opens the detail screen using the item's own orderID, not the enclosing record's
        // orderID.
        holder.itemView.setOnClickListener(v -> {
            OrderDetailActivity.toActivity(mContext, orderBean.orderID);
        });
    }

    @Override
    protected void initFooterView(BaseHoder holder, int areaIndex) {
        super.initFooterView(holder, areaIndex);

        final OrderListBean.DataBean.ResultBean dataBean = mDataBeans.get(areaIndex);
        // Reading element 0 requires at least one item in the order list; an empty list makes
        // get(0) throw IndexOutOfBoundsException.
        title = dataBean.order.get(0).getTitle();
        price = dataBean.order.get(0).getPrice();
        // The total line is built as the plain label, then the total in its own colour, then, only
        // when tax_fee is non-zero, a tax note in a second colour. A tax-free order therefore
        // shows just the label and the total.
        StyleStringBuilder builder = new StyleStringBuilder();
        builder.append("总计: ");
        StyleString totalPrice = new StyleString("$" + dataBean.total_prices);
        totalPrice.setForegroundColor(0xFF917CEA);
        builder.append(totalPrice);
        if (dataBean.tax_fee != 0) {
            StyleString taxFeeString = new StyleString(" (含税" + dataBean.tax_fee + ")");
            taxFeeString.setForegroundColor(0xFF4E4D4D);
            builder.append(taxFeeString);
        }
        holder.setText(R.id.order_total_info, builder.build());

        // Holders are reused across orders, so every button is reset before the switch. Without
        // this step, a holder first bound to a NO_PAY order and later to a FINISH order would
        // still show to_pay and delete_order.
        hiddenAll(holder);
        // Buttons shown depend on the pay status of the order
        switch (dataBean.paystatus) {
            // NO_PAY shows pay and delete.
            case OrderStaus.NO_PAY:
                holder.getViewById(R.id.to_pay).setVisibility(View.VISIBLE);
                holder.getViewById(R.id.delete_order).setVisibility(View.VISIBLE);
                break;
            case OrderStaus.HAS_PAY:
                // Only status "1" hides express; any other value shows it.
                if (dataBean.status.equals("1")) {
                    holder.getViewById(R.id.express).setVisibility(View.GONE);
                } else {
                    holder.getViewById(R.id.express).setVisibility(View.VISIBLE);
                }
                holder.getViewById(R.id.has_receive).setVisibility(View.VISIBLE);
                holder.getViewById(R.id.refund_order).setVisibility(View.VISIBLE);
                // This must follow the line that shows refund_order, because it overrides that
                // line when is_refund is 1.
                if (dataBean.is_refund == 1) {
                    holder.getViewById(R.id.refund_order).setVisibility(View.GONE);
                }
                break;
            // FINISH shows commend only while is_evaluate is 0. Any other paystatus leaves every
            // button hidden.
            case OrderStaus.FINISH:
                if (dataBean.is_evaluate == 0) {
                    holder.getViewById(R.id.commend).setVisibility(View.VISIBLE);
                } else {
                    holder.getViewById(R.id.commend).setVisibility(View.GONE);
                }
                break;
        }


        // Listeners are set on all buttons whether visible or not. Express, delete, receive and refund
        // call mOrderListStatusListener, so it must be set before any of these is tapped.
        holder.getViewById(R.id.express).setOnClickListener(v -> {
            mOrderListStatusListener.express(dataBean);
        });
        holder.getViewById(R.id.commend).setOnClickListener(v -> {
            // Each lambda captures the dataBean of this bind, so rebinding the holder replaces
            // every listener with ones for the new order.
            CommendActivity.toActivity(mContext,dataBean.orderID);
        });
        holder.getViewById(R.id.delete_order).setOnClickListener(v -> {
            mOrderListStatusListener.deleteOrder(dataBean);
        });

        holder.getViewById(R.id.to_pay).setOnClickListener(v -> {
            PayTypeActivity.toActivity(mContext, dataBean.orderID);
        });
        holder.getViewById(R.id.has_receive).setOnClickListener(v -> {
            mOrderListStatusListener.hasReceive(dataBean);
        });
        holder.getViewById(R.id.refund_order).setOnClickListener(v -> {
            mOrderListStatusListener.refundOrder(dataBean);
        });
    }

    /**
     * Hides every footer button; paystatus 2 shows refund_order again unless the order is
     * already refunded.
     */
    private void hiddenAll(BaseHoder holder) {
        holder.getViewById(R.id.express).setVisibility(View.GONE);
        holder.getViewById(R.id.commend).setVisibility(View.GONE);
        holder.getViewById(R.id.has_receive).setVisibility(View.GONE);
        holder.getViewById(R.id.delete_order).setVisibility(View.GONE);
        holder.getViewById(R.id.to_pay).setVisibility(View.GONE);
        holder.getViewById(R.id.refund_order).setVisibility(View.GONE);
    }

    /**
     * Replaces any earlier listener; one listener serves the footers of every area.
     */
    public void setOrderListStatusListener(OrderListStatusListener orderListStatusListener) {
        mOrderListStatusListener = orderListStatusListener;
    }


    /**
     * Each callback receives the whole order record of the tapped footer, not a single item from
     * its order list.
     */
    public interface OrderListStatusListener {

        void hasReceive(OrderListBean.DataBean.ResultBean dataBean);

        void deleteOrder(OrderListBean.DataBean.ResultBean dataBean);

        void refundOrder(OrderListBean.DataBean.ResultBean dataBean);

        void express(OrderListBean.DataBean.ResultBean dataBean);
    }
}
