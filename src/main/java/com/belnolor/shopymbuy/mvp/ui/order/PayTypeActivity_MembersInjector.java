/*
 * Sets PayTypeActivity's mPayTypePresenter field from a Provider. injectMembers asks the provider
 * for a presenter on each call. The static injectMPayTypePresenter lets a caller assign a
 * presenter it already holds.
 */
package com.belnolor.shopymbuy.mvp.ui.order;

import com.belnolor.shopymbuy.mvp.presenter.order.PayTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayTypeActivity_MembersInjector implements MembersInjector<PayTypeActivity> {
  private final Provider<PayTypePresenter> mPayTypePresenterProvider;

  public PayTypeActivity_MembersInjector(Provider<PayTypePresenter> mPayTypePresenterProvider) {
    this.mPayTypePresenterProvider = mPayTypePresenterProvider;
  }

  public static MembersInjector<PayTypeActivity> create(Provider<PayTypePresenter> mPayTypePresenterProvider) {
    return new PayTypeActivity_MembersInjector(mPayTypePresenterProvider);
  }

  @Override
  public void injectMembers(PayTypeActivity instance) {
    // Whether each get() returns a new presenter or a shared one depends on the provider passed
    // in.
    injectMPayTypePresenter(instance, mPayTypePresenterProvider.get());
  }

  public static void injectMPayTypePresenter(PayTypeActivity instance, PayTypePresenter mPayTypePresenter) {
    instance.mPayTypePresenter = mPayTypePresenter;
  }
}
