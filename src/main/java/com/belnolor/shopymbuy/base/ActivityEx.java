package com.belnolor.shopymbuy.base;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.belnolor.shopymbuy.BaApp;
import com.belnolor.shopymbuy.dagger.component.ActivityComponent;
import com.belnolor.shopymbuy.dagger.component.DaggerActivityComponent;
import com.belnolor.shopymbuy.dagger.module.ActivityModule;

/**
 * BaseActivity with the Dagger wiring: the activity component is built and inject() runs before
 * the base class binds the views and calls initView, so the injected presenters are there.
 */
public abstract class ActivityEx extends BaseActivity {

    protected ActivityComponent mActivityComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivityComponent = DaggerActivityComponent.builder()
                .appComponent(((BaApp) getApplication()).getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
        inject(mActivityComponent);
        super.onCreate(savedInstanceState);
    }

    /**
     * Activities with injected fields override this with {@code activityComponent.inject(this)}.
     */
    protected void inject(ActivityComponent activityComponent) {
    }

    @Override
    protected boolean activityAddSwipBackLayout() {
        return false;
    }

    /**
     * Transparent status bar: the content is laid out under it.
     */
    public void setTransStatus() {
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
