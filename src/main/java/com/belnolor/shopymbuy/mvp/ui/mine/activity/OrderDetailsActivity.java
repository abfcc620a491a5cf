/*
 * Shows one order's details from values passed as Intent string extras, filling the order id,
 * contact, address, item and price views. toActivity packs the extras and starts the screen, and
 * initView reads them back under the same keys. initView chooses between two sets of contact and
 * address fields according to the isPiceUp value. The presenter comes from initPresenter, and
 * getOrderSuccess parses a JSON reply into AllOrderBean but only logs its code. The back button is
 * wired by hand in loadData, not through an @OnClick binding.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.activity;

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

import com.google.gson.Gson;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.basex.MvpActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.AllOrderBean;
import com.belnolor.shopymbuy.mvp.ui.mine.presenter.OrderDetailPresenter;
import com.belnolor.shopymbuy.mvp.ui.mine.view.OrderDetailView;
import com.belnolor.shopymbuy.utils.imageLoad.ImageLoadUtils;
import com.belnolor.shopymbuy.widget.RoundedImageView;

public class OrderDetailsActivity extends MvpActivity<OrderDetailPresenter> implements OrderDetailView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;

    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_userphone)
    TextView tvUserphone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.round_icon)
    RoundedImageView roundIcon;
    @BindView(R.id.tv_titles)
    TextView tvTitles;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    /**
     * Each argument is stored under its own key, and initView must read the same keys; username
     * and userphone go under "name" and "tel". FLAG_ACTIVITY_NEW_TASK lets a Context that is not
     * an activity start this screen.
     */
    public static void toActivity(Context context, String isPiceUp, String orderID, String city, String province, String country, String address ,String username,String userphone,String reccityname, String reccitytel, String reccityStreet, String reccityState, String reccicity, String reccitycountry, String img, String qty,String price,String attrArr,String title) {
        Intent i = new Intent(context, OrderDetailsActivity.class);
        i.putExtra("isPiceUp", isPiceUp);
        i.putExtra("orderID", orderID);
        i.putExtra("city", city);
        i.putExtra("province", province);
        i.putExtra("address", address);
        i.putExtra("country", country);
        i.putExtra("name", username);
        i.putExtra("tel", userphone);
        i.putExtra("reccityname", reccityname);
        i.putExtra("reccitytel", reccitytel);
        i.putExtra("reccityStreet", reccityStreet);
        i.putExtra("reccityState", reccityState);
        i.putExtra("reccicity", reccicity);
        i.putExtra("reccitycountry", reccitycountry);
        i.putExtra("img", img);
        i.putExtra("qty", qty);
        i.putExtra("price", price);
        i.putExtra("title", title);
        i.putExtra("attrArr", attrArr);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    @Nullable
    @Override
    protected OrderDetailPresenter initPresenter() {
        return new OrderDetailPresenter();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initView() {
        // Both status bar helpers need API 21, which is why initView carries the same RequiresApi
        // annotation. The colour 0 passed here is fully transparent, and dark status bar icons are
        // not requested.
        setStatubar(true);
        setStatusColor(0, false);
        Intent intent = getIntent();
        String isPiceUp = intent.getStringExtra("isPiceUp");
        String orderID = intent.getStringExtra("orderID");
        String cityName = intent.getStringExtra("city");
        String province = intent.getStringExtra("province");
        String country = intent.getStringExtra("country");
        String address = intent.getStringExtra("address");
        String name = intent.getStringExtra("name");
        String tel = intent.getStringExtra("tel");
        String reccityname= intent.getStringExtra("reccityname");
        String reccitytel = intent.getStringExtra("reccitytel");
        String reccityStreet = intent.getStringExtra("reccityStreet");
        String reccityState = intent.getStringExtra("reccityState");
        String reccicity = intent.getStringExtra("reccicity");
        intent.getStringExtra("reccitycountry");
        String img = intent.getStringExtra("img");
        String goods_code = intent.getStringExtra("goods_code");
        String qty = intent.getStringExtra("qty");
        String price = intent.getStringExtra("price");
        String attrArr = intent.getStringExtra("attrArr");
        String title = intent.getStringExtra("title");
        // equals is called on the extra directly, so isPiceUp must be present. The value "1"
        // selects the first name, phone and address fields, and any other value selects the
        // rec-prefixed set.
        if (isPiceUp.equals("1")){
            tvOrderId.setText(orderID);
            // Parts are joined with no separator, in the order address, city, country, province.
            tvAddress.setText(address + cityName + country + province);
            tvUsername.setText(name);
            tvUserphone.setText(tel);
            tvTitles.setText(title);
            tvDesc.setText(attrArr);
            ImageLoadUtils.loadUrl(roundIcon,img);
            // Shows the passed strings without arithmetic: price "9.90" and qty "2" give
            // "$9.90X2".
            tvPrice.setText("$" + price + "X" + qty);
            Log.e("isPiceUp","邮递");
        }else {
            tvOrderId.setText(orderID);
            tvUsername.setText(reccityname);
            tvUserphone.setText(reccitytel);
            // This branch joins reccicity, reccityState and reccityStreet, again with no
            // separator.
            tvAddress.setText(reccicity + reccityState + reccityStreet);
            tvTitles.setText(goods_code);
            tvTitles.setText(title);
            tvDesc.setText(attrArr);
            ImageLoadUtils.loadUrl(roundIcon,img);
            tvPrice.setText("$" + price + "X" + qty);
            Log.e("isPiceUp","自提");
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setStatubar(boolean dark) {
        Window window = getWindow();
        View decorView = window.getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(option);
        window.setStatusBarColor(Color.TRANSPARENT);
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void setStatusColor(@ColorInt int color, boolean dartfont) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        int uiOption = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (dartfont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            uiOption |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(uiOption);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }



    @Override
    protected void loadData() {
        // The back arrow only closes this screen; no presenter call is made here.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind call has run.
        ButterKnife.bind(this);
    }

    @Override
    public void OnFile(Exception t) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }


    @Override
    public void getOrderSuccess(String model) {
        Gson gson = new Gson();
        AllOrderBean bean = gson.fromJson(model, AllOrderBean.class);
        Log.e("详情","详情" + bean.getCode());
    }

    @Override
    public Context getContext() {
        return this;
    }




}
