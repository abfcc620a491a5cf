/*
 * Fills the mPresenter field of an already created AdminBuySelectAttrsActivity. injectMembers asks
 * the provider for an AdminBuySelectAttrsPresenter on every call and passes it to
 * injectMPresenter, so the provider decides whether activities share a presenter.
 */
package com.belnolor.shopymbuy.mvp.ui.adminBuy;

import com.belnolor.shopymbuy.mvp.presenter.adminBuy.AdminBuySelectAttrsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdminBuySelectAttrsActivity_MembersInjector
    implements MembersInjector<AdminBuySelectAttrsActivity> {
  private final Provider<AdminBuySelectAttrsPresenter> mPresenterProvider;

  public AdminBuySelectAttrsActivity_MembersInjector(
      Provider<AdminBuySelectAttrsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AdminBuySelectAttrsActivity> create(
      Provider<AdminBuySelectAttrsPresenter> mPresenterProvider) {
    return new AdminBuySelectAttrsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AdminBuySelectAttrsActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      AdminBuySelectAttrsActivity instance, AdminBuySelectAttrsPresenter mPresenter) {
    // The plain field write requires the activity's mPresenter to stay visible from this package.
    instance.mPresenter = mPresenter;
  }
}
