/*
 * Fills BlackListActivity's presenter field from a Provider, calling get() once for each
 * injectMembers call. The static writer assigns the package-private field directly, so it must
 * stay in the activity's package.
 */
package com.belnolor.shopymbuy.mvp.ui.mine;

import com.belnolor.shopymbuy.mvp.presenter.mine.BlackListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlackListActivity_MembersInjector implements MembersInjector<BlackListActivity> {
  private final Provider<BlackListPresenter> mPresenterProvider;

  public BlackListActivity_MembersInjector(Provider<BlackListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BlackListActivity> create(
      Provider<BlackListPresenter> mPresenterProvider) {
    return new BlackListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BlackListActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      BlackListActivity instance, BlackListPresenter mPresenter) {
    // Plain field assignment; no null check is made on the supplied presenter.
    instance.mPresenter = mPresenter;
  }
}
