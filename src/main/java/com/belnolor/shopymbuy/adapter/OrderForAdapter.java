/*
 * Lists contacts as single-cell areas, each showing a name and phone number, with a divider
 * footer. A row tap is forwarded as clickOrderFor and a tap on the edit_address view as
 * deleteOrderFor. Both go to an OrderForItemActionListener and pass the whole bean.
 */
package com.belnolor.shopymbuy.adapter;

import android.content.Context;

import com.losg.library.widget.IosRecyclerAdapter;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.mvp.model.mine.OrderForBean;

import java.util.List;

public class OrderForAdapter extends IosRecyclerAdapter {

    private List<OrderForBean.DataBean> mDataBeanList;

    /**
     * Must be set through setOrderForItemActionListener before the user taps a row, because the
     * click handlers call it without a null check.
     */
    private OrderForItemActionListener mOrderForItemActionListener;

    public OrderForAdapter(Context context, List<OrderForBean.DataBean> dataBeanList) {
        super(context);
        mDataBeanList = dataBeanList;
    }

    @Override
    protected void initContentView(BaseHoder hoder, int parentPosition, int childPosition) {
        final OrderForBean.DataBean dataBean = mDataBeanList.get(parentPosition);
        hoder.setText(R.id.user_name, dataBean.name);
        hoder.setText(R.id.user_phone, dataBean.tel);
        // The listener is looked up when the tap happens, so it may be assigned after the rows are
        // bound.
        hoder.itemView.setOnClickListener(v -> mOrderForItemActionListener.clickOrderFor(dataBean));
        hoder.getViewById(R.id.edit_address).setOnClickListener(v -> mOrderForItemActionListener.deleteOrderFor(dataBean));
    }

    @Override
    protected int getAreaSize() {
        return mDataBeanList.size();
    }

    public void setOrderForItemActionListener(OrderForItemActionListener orderForItemActionListener) {
        mOrderForItemActionListener = orderForItemActionListener;
    }

    @Override
    protected int getCellCount(int parentPosition) {
        return 1;
    }

    @Override
    protected int getContentResource(int resource) {
        return R.layout.view_order_for_item;
    }

    @Override
    protected int getFooterResource(int parentPosition) {
        return R.layout.view_row_window_line;
    }

    public interface OrderForItemActionListener {
        void clickOrderFor(OrderForBean.DataBean dataBean);

        void deleteOrderFor(OrderForBean.DataBean dataBean);
    }

}
