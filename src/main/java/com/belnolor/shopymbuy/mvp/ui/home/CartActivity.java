/*
 * Hosts CarFragment as a full screen. toActivity starts it, and initView hides the toolbar, makes
 * the status bar transparent and puts a new CarFragment into cart_content.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import android.content.Context;
import android.content.Intent;

import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.base.ActivityEx;

public class CartActivity extends ActivityEx {
    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, CartActivity.class));
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_cart;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("购物车");
        setTransStatus();
       hiddenToolBar();
        // replace, not add, leaves one fragment in cart_content even if the container already held
        // one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.cart_content, new CarFragment())
                .commit();
    }
}
