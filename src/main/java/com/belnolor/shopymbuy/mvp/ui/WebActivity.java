/*
 * Opened through toActivity, which packs the URL and title into the intent; initView reads them
 * back, sets the title and loads the URL with JavaScript and DOM storage enabled. The WebView is
 * destroyed together with the activity.
 */
package com.belnolor.shopymbuy.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.base.ActivityEx;

/**
 * Shows a web page (a banner target, help item, or the bundled protocol page) under a titled
 * tool bar. Links open inside the page; back steps through its history first.
 */
public class WebActivity extends ActivityEx {

    private static final String INTENT_URL = "intent_url";
    private static final String INTENT_TITLE = "intent_title";

    private WebView mWebView;

    public static void toActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(INTENT_URL, url);
        intent.putExtra(INTENT_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        super.initView();
        String title = getIntent().getStringExtra(INTENT_TITLE);
        // A missing title shows as an empty tool bar title rather than passing null.
        setTitle(title == null ? "" : title);
        mWebView = findViewById(R.id.web_view);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra(INTENT_URL);
        // Without a URL the page stays blank.
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Each back press undoes one page of history; only when none is left does the activity
        // close.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // destroy frees the WebView's resources; mWebView is null only if initView never ran.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
