/*
 * Supplies an existing PurchaseConfirmActivity with an AdminPurchaseConfirmPresenter.
 * injectMembers pulls one from the provider on every call, and injectMPresenter does the
 * assignment, so the same presenter can also be injected by hand.
 */
package com.belnolor.shopymbuy.mvp.ui.adminBuy;

import com.belnolor.shopymbuy.mvp.presenter.adminBuy.AdminPurchaseConfirmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseConfirmActivity_MembersInjector
    implements MembersInjector<PurchaseConfirmActivity> {
  private final Provider<AdminPurchaseConfirmPresenter> mPresenterProvider;

  public PurchaseConfirmActivity_MembersInjector(
      Provider<AdminPurchaseConfirmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PurchaseConfirmActivity> create(
      Provider<AdminPurchaseConfirmPresenter> mPresenterProvider) {
    return new PurchaseConfirmActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PurchaseConfirmActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      PurchaseConfirmActivity instance, AdminPurchaseConfirmPresenter mPresenter) {
    // Because this assigns the field directly, the activity's mPresenter has to stay accessible
    // from this package.
    instance.mPresenter = mPresenter;
  }
}
