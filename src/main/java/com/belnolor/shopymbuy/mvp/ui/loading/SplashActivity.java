/*
 * Forwards at once to LoadingActivity and finishes itself, so it does not stay on the back stack
 * behind the loading screen.
 */
package com.belnolor.shopymbuy.mvp.ui.loading;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoadingActivity.toActivity(this);
        finish();
    }
}
