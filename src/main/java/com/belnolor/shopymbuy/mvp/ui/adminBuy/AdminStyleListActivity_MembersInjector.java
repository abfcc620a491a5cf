/*
 * Sets the presenter field of an existing AdminStyleListActivity. injectMembers obtains an
 * AdminBuyStylePresenter from the provider on each call and writes it in through injectMPresenter.
 */
package com.belnolor.shopymbuy.mvp.ui.adminBuy;

import com.belnolor.shopymbuy.mvp.presenter.adminBuy.AdminBuyStylePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdminStyleListActivity_MembersInjector
    implements MembersInjector<AdminStyleListActivity> {
  private final Provider<AdminBuyStylePresenter> mPresenterProvider;

  public AdminStyleListActivity_MembersInjector(
      Provider<AdminBuyStylePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AdminStyleListActivity> create(
      Provider<AdminBuyStylePresenter> mPresenterProvider) {
    return new AdminStyleListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AdminStyleListActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      AdminStyleListActivity instance, AdminBuyStylePresenter mPresenter) {
    // A direct field write: the activity's mPresenter stays null until this runs and must remain
    // reachable from this package.
    instance.mPresenter = mPresenter;
  }
}
