/*
 * Order confirmation screen. The caller passes the order attributes, whether they came from the
 * cart, a behalf flag and a channel. initView wires a header helper and item list and asks the
 * presenter for order info. That request is repeated with the current isPiceUp and mAddressId
 * whenever the pickup toggle changes, an address comes back from AddressActivity, or onEvent
 * receives a LoginSuccessEvent. The presenter answers via setOrderInfo, setMoneyInfo and
 * showSelfMentionAddress, and after toPay via setOrderNumber. Header choices are kept in fields
 * and sent together on submit.
 */
package com.belnolor.shopymbuy.mvp.ui.order;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.losg.library.utils.JsonUtils;
import com.losg.library.utils.RecyclerLayoutUtils;
import com.losg.library.widget.loading.BaLoadingView;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.adapter.OrderInfoBeforeBuyAdapter;
import com.belnolor.shopymbuy.base.ActivityEx;
import com.belnolor.shopymbuy.dagger.component.ActivityComponent;
import com.belnolor.shopymbuy.domain.AddressData;
import com.belnolor.shopymbuy.domain.SelfMentionData;
import com.belnolor.shopymbuy.eventbus.AddCartEvent;
import com.belnolor.shopymbuy.eventbus.LoginSuccessEvent;
import com.belnolor.shopymbuy.mvp.contractor.order.OrderInfoBeforeBuyContractor;
import com.belnolor.shopymbuy.mvp.model.mine.AddressBean;
import com.belnolor.shopymbuy.mvp.model.mine.OrderForBean;
import com.belnolor.shopymbuy.mvp.model.order.OrderInfoBeforeBuyBean;
import com.belnolor.shopymbuy.mvp.presenter.order.OrderInfoBeforeBuyPresenter;
import com.belnolor.shopymbuy.mvp.ui.mine.AddressActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.OrderForActivity;
import com.belnolor.shopymbuy.widget.dialog.ProductCategoryDialog;
import com.belnolor.shopymbuy.widget.loading.LoadingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 提交订单
 */

public class OrderInfoBeforeBuyActivity extends ActivityEx implements OrderInfoBeforeBuyContractor.IView, OrderInfoBeforeHeaderHelper.OrderBeforeBuyHeaderChooseListener, LoadingView.LoadingViewClickListener {

    @BindView(R.id.order_info)
    RecyclerView mOrderInfo;

    @BindView(R.id.money_info)
    TextView mMoneyInfo;

    /**
     * Original size of the price text in pixels, captured in initView so setMoneyInfo can restore
     * it after shrinking.
     */
    private float mMoneyInfoTextSize;

    @BindView(R.id.to_pay)
    TextView mToPay;

    private OrderInfoBeforeHeaderHelper mOrderInfoBeforeHeaderHelper;

    private boolean mFromCart;

    private static final String INTENT_PRODUCT_ATTRS = "intent_product_attrs";

    private static final String INTENT_PRODUCT_FROM_CART = "intent_product_from_cart";

    private static final String INTENT_PRODUCT_ISBEHALF_CHECKED = "intent_product_isBehalfChecked";

    private static final String INTENT_PRODUCT_CHANNEL = "intent_product_channel";

    private String mOrderAttrs;

    private List<OrderInfoBeforeBuyBean.DataBean.ResultBean> mItems;

    private OrderInfoBeforeBuyAdapter mAdapter;

    @Inject
    OrderInfoBeforeBuyPresenter mOrderInfoBeforeBuyPresenter;

    /**
     * Null until an address returns from AddressActivity. While empty, the price text is shrunk.
     * It is passed as-is to every orderInfo and queryOrder call.
     */
    private String mAddressId;

    /**
     * Set only by a REQUEST_ORDER_FOR result; stays null if the user never picks one.
     */
    private String mOrderForId;

    /**
     * Channel "bc" turns on the header's order user info and is sent to queryOrder as a boolean.
     */
    private String mChannel;

    private boolean mIsBehalfChecked;

    /**
     * Pickup points collected by showSelfMentionAddress and shown by mZitiAddressDialog.
     */
    private ArrayList<AddressData> mZitiAddress;

    private ProductCategoryDialog mZitiAddressDialog;

    /**
     * Key of the pickup point tapped in the dialog; null until one is chosen, and sent with
     * queryOrder.
     */
    private String addressKey;

    /**
     * Pickup flag: "1" when pickup is off, "-1" when on. It starts as "1" and is sent with every
     * orderInfo and queryOrder call.
     */
    private String isPiceUp = "1";





    public static void toActivity(Context activity, String orderAttrs, boolean fromCart, boolean isBehalfChecked, String channel) {
        Intent intent = new Intent(activity, OrderInfoBeforeBuyActivity.class);
        intent.putExtra(INTENT_PRODUCT_ATTRS, orderAttrs);
        intent.putExtra(INTENT_PRODUCT_FROM_CART, fromCart);
        intent.putExtra(INTENT_PRODUCT_ISBEHALF_CHECKED, isBehalfChecked);
        intent.putExtra(INTENT_PRODUCT_CHANNEL, channel);
        activity.startActivity(intent);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_order_info_before_buy;
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("订单确认");
        mFromCart = getIntent().getBooleanExtra(INTENT_PRODUCT_FROM_CART, false);
        mIsBehalfChecked = getIntent().getBooleanExtra(INTENT_PRODUCT_ISBEHALF_CHECKED, false);
        mOrderAttrs = getIntent().getStringExtra(INTENT_PRODUCT_ATTRS);
        mChannel = getIntent().getStringExtra(INTENT_PRODUCT_CHANNEL);
        mOrderInfoBeforeHeaderHelper = new OrderInfoBeforeHeaderHelper(mContext);
        // The caller must pass a non-null channel, since equals is called on it here and again in
        // toPay.
        if (mChannel.equals("bc")) {
            mOrderInfoBeforeHeaderHelper.setOrderUserInfoVisible(true);
        } else {
            mOrderInfoBeforeHeaderHelper.setOrderUserInfoVisible(false);
        }
        mOrderInfoBeforeHeaderHelper.setOrderBeforeBuyHeaderChooseListener(this);
        mOrderInfo.setLayoutManager(RecyclerLayoutUtils.createVertical(mContext));
        // Captured before any setMoneyInfo call can change the size.
        mMoneyInfoTextSize = mMoneyInfo.getTextSize();
        mItems = new ArrayList<>();
        mAdapter = new OrderInfoBeforeBuyAdapter(mContext, mItems);
        mAdapter.addHeader(mOrderInfoBeforeHeaderHelper.getView());
        mOrderInfo.setAdapter(mAdapter);
        mOrderInfoBeforeBuyPresenter.bingView(this);
        mOrderInfoBeforeBuyPresenter.loading();
        // First request: mAddressId is still null and isPiceUp is "1", so prices come without a
        // chosen address.
        mOrderInfoBeforeBuyPresenter.orderInfo(mOrderAttrs, mFromCart,isPiceUp,mAddressId);

        //提货点地址选择弹窗
        mZitiAddress = new ArrayList<>();
        mZitiAddressDialog = new ProductCategoryDialog(OrderInfoBeforeBuyActivity.this);
        mZitiAddressDialog.setBusinessDialogListener(new ProductCategoryDialog.BusinessDialogListener() {

            @Override
            public void onItemClick(String name, String key) {

            }

            @Override
            public void onBrandItemClick(String name, String key) {

            }

            @Override
            public void onAddressItemClick(String address,String key) {
                // Stores the chosen point's key for toPay and shows its text in the header.
                addressKey = key;
                mOrderInfoBeforeHeaderHelper.setChooseZitiAddress(address);
            }
        });

    }

    @Override
    public void setOrderInfo(List<OrderInfoBeforeBuyBean.DataBean.ResultBean> result) {
        // Refilled in place because mItems is the list handed to mAdapter.
        mItems.clear();
        mItems.addAll(result);
        mAdapter.notifyChange();
    }

    @Override
    public void setMoneyInfo(String money ,String yunfei) {
        Log.e("奇迹",""+"奇迹"+money + "运费运费" + yunfei);
        //未选择收货地址时缩小价格字号
        if (TextUtils.isEmpty(mAddressId)){
            Log.e("我","只显示商品价格运费为0");
            mMoneyInfo.setTextSize(15);
        }else if (!TextUtils.isEmpty(mAddressId)){
            Log.e("我","显示商品价格及运费");
            mMoneyInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, mMoneyInfoTextSize);

        }
        mMoneyInfo.setText(money);
    }

    @OnClick(R.id.to_pay)
    public void toPay() {
        // Sends the behalf flag as 1 or 0 and the channel as a boolean "bc" check. The name and
        // phone are read from the header at click time. addressKey may be null.
        mOrderInfoBeforeBuyPresenter.queryOrder(mOrderAttrs, mAddressId, mOrderForId, mFromCart, mChannel.equals("bc"), mIsBehalfChecked ? 1 : 0,isPiceUp,mOrderInfoBeforeHeaderHelper.getName(),mOrderInfoBeforeHeaderHelper.getPhone(), addressKey);
    }

    /**
     * 选择地址
     */
    @Override
    public void chooseAddress() {
        // The result returns to onActivityResult under REQUEST_ADDRESS.
        AddressActivity.toActivityForResult(mContext, REQUEST_ADDRESS);
    }

    /**
     * Request codes that let onActivityResult tell the address result from the order-for result.
     */
    private static final int REQUEST_ADDRESS = 2000;

    private static final int REQUEST_ORDER_FOR = 2001;

    /**
     * 选择下单人
     */
    @Override
    public void chooseOrderFor() {
        OrderForActivity.toActivityForResult(mContext, REQUEST_ORDER_FOR);
    }

    @Override
    public void chooseZiti(boolean zitiSelect) {
        // Example: checking pickup gives "-1"; unchecking gives "1". Order info is then requested
        // again so the totals reflect the choice.
        if ( zitiSelect != false){
            isPiceUp = "-1";
        }else {
            isPiceUp = "1";
        }
        mOrderInfoBeforeBuyPresenter.orderInfo(mOrderAttrs, mFromCart,isPiceUp,mAddressId);

    }

    @Override
    public void openZitiAddress() {
        // Shows whatever points showSelfMentionAddress has collected so far.
        mZitiAddressDialog.showAddress(mZitiAddress);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, keeping the previous choices.
        if (resultCode != RESULT_OK) return;
        if (requestCode == REQUEST_ADDRESS) {
            // The "result" extra holds JSON of AddressBean.DataBean. The id is stored before the
            // reload, so the new request and later toPay carry it.
            AddressBean.DataBean dataBean = JsonUtils.fromJson(data.getStringExtra("result"), AddressBean.DataBean.class);
            mAddressId = dataBean.id;
            Log.e("mAddressId", "mAddressId"+mAddressId);
            mOrderInfoBeforeBuyPresenter.orderInfo(mOrderAttrs, mFromCart,isPiceUp,mAddressId);
            mOrderInfoBeforeHeaderHelper.setAddressData(dataBean);
        } else if (requestCode == REQUEST_ORDER_FOR) {
            // The order-for choice does not reload order info; it only updates the header and the
            // id sent with toPay.
            OrderForBean.DataBean dataBean = JsonUtils.fromJson(data.getStringExtra("result"), OrderForBean.DataBean.class);
            mOrderForId = dataBean.id;
            mOrderInfoBeforeHeaderHelper.setOrderForData(dataBean);
        }
    }

    @Subscribe
    public void onEvent(LoginSuccessEvent loginSuccessEvent) {
        // After login, the screen shows loading again and requests order info with the current
        // selections.
        mOrderInfoBeforeBuyPresenter.loading();
        mOrderInfoBeforeBuyPresenter.orderInfo(mOrderAttrs, mFromCart,isPiceUp,mAddressId);
    }

    @Override
    public void setOrderNumber(String orderNumber) {
        // AddCartEvent is posted before opening payment. finish removes this screen, so back does
        // not return to the confirmation.
        EventBus.getDefault().post(new AddCartEvent());
        PayTypeActivity.toActivity(mContext, orderNumber);
        finish();
    }

    @Override
    public void loadingClick(BaLoadingView.LoadingStatus loadingStatus) {

    }

    /**
     * 提货点的地址
     */
    @Override
    public void showSelfMentionAddress(List<SelfMentionData> list) {
        // Each point becomes an AddressData of its info text and key, appended to mZitiAddress.
        for (SelfMentionData ziti : list){
            mZitiAddress.add(new AddressData(ziti.getInfo(),ziti.getKey()));
        }

    }
}
