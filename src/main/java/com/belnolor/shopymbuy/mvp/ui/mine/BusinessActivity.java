/*
 * Merchant dashboard. initView asks the presenter for summary data and draws the layout under a
 * transparent status bar. getDataSuccess receives the raw JSON reply and parses it with Gson into
 * BusinessBean. On code 200 it fills the goods, order and message count views. Taps on the icons
 * and links go through onViewClicked, which either closes the screen or opens the merchant,
 * product, order, money, webmaster, withdraw or withdraw-list screen.
 */
package com.belnolor.shopymbuy.mvp.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.basex.MvpActivity;
import com.belnolor.shopymbuy.mvp.model.mine.BusinessBean;
import com.belnolor.shopymbuy.mvp.ui.mine.activity.MerchantManagementActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.activity.MoneyManagementActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.activity.NewProductsActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.activity.OrderManagementActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.activity.WebmasterManagementActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.activity.WithdrawActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.activity.WithdrawListActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.presenter.BusinePresenter;
import com.belnolor.shopymbuy.mvp.ui.mine.view.BusineView;

import java.io.IOException;

public class BusinessActivity extends MvpActivity<BusinePresenter> implements BusineView {


    @BindView(R.id.tv_number_of_products)
    TextView tvNumberOfProducts;
    @BindView(R.id.tv_quantity_f_order)
    TextView tvQuantityFOrder;
    @BindView(R.id.tv_station_letter)
    TextView tvStationLetter;
    @BindView(R.id.iv_merchant_management)
    ImageView mMerchantManagement;
    @BindView(R.id.iv_new_products)
    ImageView mNewProducts;
    @BindView(R.id.iv_order_management)
    ImageView mOrderManagement;
    @BindView(R.id.iv_money_management)
    ImageView mMoneyManagement;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_webmaster)
    TextView tvWebmaster;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.tv_withdrawlist)
    TextView tvWithdrawlist;
    private String count_goods;


    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, BusinessActivity.class));
    }

    @Nullable
    @Override
    protected BusinePresenter initPresenter() {
        return new BusinePresenter();
    }

    /**
     * Lollipop (API 21) is required because Window.setStatusBarColor was added in that level.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initView() {
        // The request goes out before the status bar is styled; its outcome arrives in
        // getDataSuccess or getDataOnFial.
        presenter.getBuissData();

        setStatubar(true);
        setStatusBarColor(0, false);

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setStatubar(boolean colorOn) {
        // setStatusBarColor runs right after this in initView and replaces the visibility flags.
        // It sets color 0, which equals Color.TRANSPARENT, so the final color is the same.
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(1024);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void setStatusBarColor(@ColorInt int color, boolean light) {
        Window window = getWindow();
        // The translucent flags are cleared because the window only paints setStatusBarColor when
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and translucent status is off.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // Dark status bar icons need both light == true and API 23 or higher. Both branches add
        // LAYOUT_FULLSCREEN so content draws behind the bar. initView passes false, giving
        // LAYOUT_STABLE | LAYOUT_FULLSCREEN.
        if (light && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            option |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        } else {
            option |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        window.getDecorView().setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    @OnClick({R.id.iv_back, R.id.iv_merchant_management, R.id.iv_new_products, R.id.iv_order_management, R.id.iv_money_management, R.id.tv_webmaster, R.id.tv_withdraw, R.id.tv_withdrawlist})
    public void onViewClicked(View view) {
        // Back closes this screen. Every other id opens one screen through its toActivity, passing
        // the application context rather than this activity.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_merchant_management:
                MerchantManagementActivity.toActivity(getApplicationContext());
                break;
            case R.id.iv_new_products:
                NewProductsActivity.toActivity(getApplicationContext());
                break;
            case R.id.iv_order_management:
                OrderManagementActivity.toActivity(getApplicationContext());
                break;
            case R.id.iv_money_management:
                MoneyManagementActivity.toActivity(getApplicationContext());
                break;
            case R.id.tv_webmaster:
                Log.e("TAG","站长");
                WebmasterManagementActivity.toActivity(getApplicationContext());
                break;
            case R.id.tv_withdraw:
                WithdrawActivity.toActivity(getApplicationContext());
                break;
            case R.id.tv_withdrawlist:
                WithdrawListActivity.toActivity(getApplicationContext());
                break;
        }
    }

    @Override
    public void getDataOnFial(IOException e) {
        Log.e("商家","商家"+e.getMessage());
    }

    @Override
    public void getDataSuccess(String string) {
        // Replies with any code other than 200 are ignored. For code 200, data with goods count
        // "5", a first order entry with count "3" and message count "2" shows 5, 3 and 2. Only
        // element 0 of the order list is read.
        Gson gson = new Gson();
        BusinessBean businessBean = gson.fromJson(string, BusinessBean.class);
        if(businessBean.getCode()==200){
            BusinessBean.DataBean dataBean = businessBean.getData();
           String count_order =  dataBean.getOrder().get(0).getCount_order();
            tvNumberOfProducts.setText(dataBean.getCount_goods());
            tvQuantityFOrder.setText(count_order);
            tvStationLetter.setText(dataBean.getCount_message());



        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business;
    }

    @Override
    protected void loadData() {

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound after super.onCreate, once the content view the bindings search is in
        // place.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public Context getContext() {
        return null;
    }
}
