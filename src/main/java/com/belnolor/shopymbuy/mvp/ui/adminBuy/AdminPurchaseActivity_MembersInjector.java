/*
 * Injects an AdminPurchasePresenter into an existing AdminPurchaseActivity. create wraps the
 * provider, and injectMembers gets one presenter from it per call and stores it through the static
 * injectMPresenter.
 */
package com.belnolor.shopymbuy.mvp.ui.adminBuy;

import com.belnolor.shopymbuy.mvp.presenter.adminBuy.AdminPurchasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdminPurchaseActivity_MembersInjector
    implements MembersInjector<AdminPurchaseActivity> {
  private final Provider<AdminPurchasePresenter> mPresenterProvider;

  public AdminPurchaseActivity_MembersInjector(
      Provider<AdminPurchasePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AdminPurchaseActivity> create(
      Provider<AdminPurchasePresenter> mPresenterProvider) {
    return new AdminPurchaseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AdminPurchaseActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      AdminPurchaseActivity instance, AdminPurchasePresenter mPresenter) {
    // The presenter is assigned directly, so it is only usable after injection and the field must
    // stay package-visible.
    instance.mPresenter = mPresenter;
  }
}
