/*
 * Fills the order detail header. OrderInfo always sets the status text and, when a receiver is
 * present, builds a styled address block whose source depends on IsPiceUp. The value "1" reads the
 * receive object and "-1" reads reccity. For any other value the address text is left unchanged.
 */
package com.belnolor.shopymbuy.mvp.ui.mine;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.losg.library.utils.stylestring.StyleString;
import com.losg.library.utils.stylestring.StyleStringBuilder;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.base.BaseViewHelper;
import com.belnolor.shopymbuy.constants.OrderStaus;
import com.belnolor.shopymbuy.mvp.model.mine.OrderDetailBean;

public class OrderDetailHeaderHelper extends BaseViewHelper {
    @BindView(R.id.order_status)
    TextView mOrderStatus;
    @BindView(R.id.address_info)
    TextView mAddressInfo;
    @BindView(R.id.receiver_layer)
    LinearLayout mReceiverLayer;

    public OrderDetailHeaderHelper(Context context) {
        super(context);
        // The initView override below is empty, so this call adds nothing to what the
        // BaseViewHelper constructor already set up.
        initView();
    }

    @Override
    protected void initView() {
    }

    public void OrderInfo(OrderDetailBean.DataBean dataBean) {
        String orderStatusStr = OrderStaus.getOrderStatusStr(dataBean.paystatus);
        mOrderStatus.setText(orderStatusStr);
        // With no receiver, the block is hidden, and nothing here makes it visible again when this
        // helper is reused.
        if (dataBean.receive == null) {
            mReceiverLayer.setVisibility(View.GONE);
        } else {
            StyleStringBuilder builder = new StyleStringBuilder();
            // IsPiceUp is dereferenced directly, so it must be non-null whenever receive is set.
            // The same holds for reccity in the "-1" branch.
            if (dataBean.IsPiceUp.equals("1")) {
                builder.append(dataBean.receive.name + " ");
                StyleString tel = new StyleString(dataBean.receive.tel + "\n");
                // The phone number gets its own foreground colour and ends with a newline, so the
                // address starts on the next line.
                tel.setForegroundColor(0xff979899);
                builder.append(tel);
                String addressInfo = dataBean.receive.province + dataBean.receive.city + dataBean.receive.area + " " + dataBean.receive.address;
                builder.append(addressInfo + "\n");
                mAddressInfo.setText(builder.build());
            } else if (dataBean.IsPiceUp.equals("-1")) {
                if (dataBean.reccity.name != null) {
                    builder.append(dataBean.reccity.name + " ");
                }
                if (dataBean.reccity.tel != null) {
                    StyleString tel = new StyleString(dataBean.reccity.tel + "\n");
                    tel.setForegroundColor(0xff979899);
                    builder.append(tel);
                }
                // Every present part except country is followed by a space. For example, street
                // "Main St", city "Lyon" and no state or country give "Main St Lyon ".
                String addressInfo = "";

                if (dataBean.reccity.street != null) {
                    addressInfo = dataBean.reccity.street + " ";
                }

                if (dataBean.reccity.city != null) {
                    addressInfo = addressInfo + dataBean.reccity.city + " ";
                }
                if (dataBean.reccity.state != null) {
                    addressInfo = addressInfo + dataBean.reccity.state + " ";
                }
                if (dataBean.reccity.country != null) {
                    addressInfo = addressInfo + dataBean.reccity.country;
                }
                builder.append(addressInfo + "\n");
                mAddressInfo.setText(builder.build());
            }
        }
    }


    @Override
    protected int initLayout() {
        return R.layout.view_order_detail_header;
    }
}
