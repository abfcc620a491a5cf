/*
 * Base activity that runs a fixed onCreate sequence: window setup, presenter creation, layout
 * inflation, status bar text color, ButterKnife binding, then initView followed by loadData.
 * Subclasses supply the layout id, view setup, data loading and an optional presenter. The
 * presenter hears onCreate before the layout exists and onDestroy before the activity's own
 * teardown, so it must not touch views in onCreate.
 */
package com.belnolor.shopymbuy.basex;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;

import com.belnolor.shopymbuy.utils.StatusBarColorUtil;

public abstract class MvpActivity <P extends MvpPresenter> extends AppCompatActivity implements MvpView,View.OnClickListener {

    public P presenter;
    protected abstract int getLayoutId();
    protected abstract void initView();
    protected abstract void loadData();
    @Nullable
    protected abstract P initPresenter();

    protected void initialize() {
        initView();
        loadData();
    }

    protected void initWindow() {
        // requestWindowFeature must run before setContentView, which is why onCreate calls
        // initWindow first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        presenter = initPresenter();
        if (presenter != null) {
            presenter.onCreate(this);
        }
        // initialize runs after binding, so initView can use ButterKnife-bound fields.
        setContentView(getLayoutId());
        StatusBarColorUtil.setStatusTextColor(this,true);
        // Binding must follow setContentView so the annotated views already exist in the
        // hierarchy.
        ButterKnife.bind(this);
        initialize();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    protected Activity getActivity() {
        return this;
    }

    protected void onClick2(View view) {
    }

    protected boolean onClick1(View view) {
        return false;
    }
}
