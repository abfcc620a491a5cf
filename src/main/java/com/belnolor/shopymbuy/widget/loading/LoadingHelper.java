/*
 * Gives the base loading helper a LoadingView and forwards the click listener and the empty-result
 * settings to that view's inherited mLoadingView. LoadingView reads the empty-result text, image
 * and button flag only when it shows an empty result, so these setters take effect the next time
 * that state is shown.
 */
package com.belnolor.shopymbuy.widget.loading;

import android.content.Context;

import com.losg.library.widget.loading.BaLoadingViewHelper;

/**
 * 加载状态帮助类: covers the bound view with a {@link LoadingView} until the screen reports
 * success
 */
public class LoadingHelper extends BaLoadingViewHelper<LoadingView> {

    public LoadingHelper(Context context) {
        super(context);
    }

    @Override
    protected LoadingView createLoadingView(Context context) {
        // The base class creates the view through this method, so mLoadingView is always a
        // LoadingView here.
        return new LoadingView(context);
    }

    public void setLoadingViewClickListener(LoadingView.LoadingViewClickListener loadingViewClickListener) {
        mLoadingView.setLoadingViewClickListener(loadingViewClickListener);
    }

    public LoadingView.LoadingViewClickListener getLoadingViewClickListener() {
        return mLoadingView.getLoadingViewClickListener();
    }

    /**
     * An empty buttonText makes the empty result show no retry button.
     */
    public void setResultNullDescribe(String describe, String buttonText) {
        mLoadingView.setResultNullDescribe(describe, buttonText);
    }

    public void setResultNullImage(int resultNullImage) {
        mLoadingView.setResultNullImage(resultNullImage);
    }

    public void setResultNullVisible(boolean resultNullVisible) {
        mLoadingView.setResultNullVisible(resultNullVisible);
    }

    public boolean isResultNullVisible() {
        return mLoadingView.isResultNullVisible();
    }
}
