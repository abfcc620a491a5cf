package com.belnolor.shopymbuy.basex;

import android.content.Context;

/**
 * Presenter of the merchant screens: attached to its view from the screen's onCreate until
 * onDestroy. Callbacks that arrive later check isAttachView() before touching the view.
 */
public class MvpPresenter<V extends MvpView> {

    private V mView;

    @SuppressWarnings("unchecked")
    public void onCreate(MvpView view) {
        mView = (V) view;
    }

    public void onDestroy() {
        mView = null;
    }

    public boolean isAttachView() {
        return mView != null;
    }

    public V getBaseView() {
        return mView;
    }

    public Context getContext() {
        return mView == null ? null : mView.getContext();
    }
}
