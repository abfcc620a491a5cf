package com.belnolor.shopymbuy.mvp.ui.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alipay.billing.AlipayBilling;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.base.ActivityEx;
import com.belnolor.shopymbuy.dagger.component.ActivityComponent;
import com.belnolor.shopymbuy.eventbus.OrderListChangeEvent;
import com.belnolor.shopymbuy.mvp.contractor.order.PayTypeContractor;
import com.belnolor.shopymbuy.mvp.presenter.order.PayTypePresenter;
import com.belnolor.shopymbuy.mvp.ui.mine.OrderActivity;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * Pays one order, by the account balance or by Alipay. A reported payment is confirmed by asking
 * the server for the order's pay status before the screen moves on to the orders.
 */
public class PayTypeActivity extends ActivityEx implements PayTypeContractor.IView {

    private static final String INTENT_ORDER_NUMBER = "intent_order_number";

    @Inject
    PayTypePresenter mPayTypePresenter;

    private String mOrderNumber;
    private View mBalance;
    private View mAlipay;

    public static void toActivity(Context context, String orderNumber) {
        Intent intent = new Intent(context, PayTypeActivity.class);
        intent.putExtra(INTENT_ORDER_NUMBER, orderNumber);
        context.startActivity(intent);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_pay_type;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("选择支付方式");
        mOrderNumber = getIntent().getStringExtra(INTENT_ORDER_NUMBER);
        ((TextView) findViewById(R.id.pay_order_number)).setText("订单编号:" + mOrderNumber);
        mBalance = findViewById(R.id.pay_balance);
        mAlipay = findViewById(R.id.pay_alipay);
        // The balance is chosen until another way is tapped.
        mBalance.setSelected(true);
        mBalance.setOnClickListener(v -> choose(mBalance));
        mAlipay.setOnClickListener(v -> choose(mAlipay));
        findViewById(R.id.pay_submit).setOnClickListener(v -> {
            if (mBalance.isSelected()) {
                mPayTypePresenter.balancePay(mOrderNumber);
            } else {
                mPayTypePresenter.pay(mOrderNumber, true);
            }
        });
        mPayTypePresenter.bingView(this);
        mPayTypePresenter.loading();
    }

    private void choose(View payType) {
        mBalance.setSelected(payType == mBalance);
        mAlipay.setSelected(payType == mAlipay);
    }

    /**
     * A payment page address; it goes to the billing stand-in like the app order string.
     */
    @Override
    public void alipay(String type) {
        payByAlipay(type);
    }

    @Override
    public void alipayApp(String orderString) {
        payByAlipay(orderString);
    }

    private void payByAlipay(String orderInfo) {
        AlipayBilling.PayResult result = new AlipayBilling(this).pay(orderInfo);
        if (result.paid) {
            mPayTypePresenter.queryOrderStatus(true);
        } else {
            toastMessage(result.memo);
        }
    }

    /**
     * The server reports the order paid: the order lists reload and the paid orders are shown.
     */
    @Override
    public void rechargeSuccess() {
        EventBus.getDefault().post(new OrderListChangeEvent(mOrderNumber));
        OrderActivity.toActivity(mContext, 2);
        finish();
    }

    @Override
    public void showPayInfo() {
        showMessDialog("提醒", "订单尚未支付成功,请重新支付或稍后在订单中查看", "", "确定", dialog -> dialog.dismissWithoutAnim());
    }

    @Override
    public void payResult(boolean paySuccess, String info) {
        if (paySuccess) {
            mPayTypePresenter.queryOrderStatus(true);
        } else {
            toastMessage(info);
        }
    }
}
