/*
 * Gives a WayBillActivity its WayBillPresenter. The stored Provider is asked for a presenter on
 * every injectMembers call, and injectMPresenter assigns the result to the activity's mPresenter
 * field. injectMPresenter is static, so it also works without an injector instance.
 */
package com.belnolor.shopymbuy.mvp.ui.label;

import com.belnolor.shopymbuy.mvp.presenter.label.WayBillPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WayBillActivity_MembersInjector implements MembersInjector<WayBillActivity> {
    private final Provider<WayBillPresenter> mPresenterProvider;

    public WayBillActivity_MembersInjector(Provider<WayBillPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<WayBillActivity> create(
            Provider<WayBillPresenter> mPresenterProvider) {
        return new WayBillActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(WayBillActivity instance) {
        // get() is called anew on each injection rather than once at construction.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(
            WayBillActivity instance, WayBillPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
