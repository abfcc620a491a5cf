/*
 * Header for the tracking screen. initLayout names view_express_header for the base helper, and
 * the four TextViews are bound from it. setExpressInfo then writes the order number, the current
 * status, the carrier name and the tracking number in one pass.
 */
package com.belnolor.shopymbuy.mvp.ui.order;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.base.BaseViewHelper;
import com.belnolor.shopymbuy.mvp.model.order.ExpressBean;

/**
 * 物流头部helper
 */

public class ExpressHeaderHelper extends BaseViewHelper {

    @BindView(R.id.order_number)
    TextView mOrderNumber;

    @BindView(R.id.express_status)
    TextView mExpressStatus;

    @BindView(R.id.express_name)
    TextView mExpressName;

    @BindView(R.id.express_number)
    TextView mExpressNumber;

    public ExpressHeaderHelper(Context context) {
        super(context);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int initLayout() {
        return R.layout.view_express_header;
    }

    /**
     * 设置物流信息
     */
    public void setExpressInfo(String orderNumber, ExpressBean.DataBean dataBean) {
        mOrderNumber.setText(orderNumber);
        // The status shown is the state of the first entry in dataBean.info.
        mExpressStatus.setText(dataBean.info.get(0).state);
        mExpressName.setText(dataBean.name);
        // Only the tracking number gets a label prefix; the other three fields show raw values.
        mExpressNumber.setText("物流单号: " + dataBean.mailNo);
    }
}
