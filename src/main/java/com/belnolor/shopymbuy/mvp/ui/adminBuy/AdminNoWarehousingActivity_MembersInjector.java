/*
 * Gives an existing AdminNoWarehousingActivity its AdminBuyNoWarehousingPresenter. injectMembers
 * fetches a presenter from the provider per call and hands it to the static injectMPresenter,
 * which can also be called directly with a presenter built elsewhere.
 */
package com.belnolor.shopymbuy.mvp.ui.adminBuy;

import com.belnolor.shopymbuy.mvp.presenter.adminBuy.AdminBuyNoWarehousingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdminNoWarehousingActivity_MembersInjector
    implements MembersInjector<AdminNoWarehousingActivity> {
  private final Provider<AdminBuyNoWarehousingPresenter> mPresenterProvider;

  public AdminNoWarehousingActivity_MembersInjector(
      Provider<AdminBuyNoWarehousingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AdminNoWarehousingActivity> create(
      Provider<AdminBuyNoWarehousingPresenter> mPresenterProvider) {
    return new AdminNoWarehousingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AdminNoWarehousingActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      AdminNoWarehousingActivity instance, AdminBuyNoWarehousingPresenter mPresenter) {
    // The presenter is written straight into the field, so the activity's mPresenter must not
    // become private.
    instance.mPresenter = mPresenter;
  }
}
