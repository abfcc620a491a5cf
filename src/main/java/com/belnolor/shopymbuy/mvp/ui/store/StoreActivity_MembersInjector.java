/*
 * Supplies StoreActivity with a StoreInfoPresenter for Dagger. injectMembers pulls one presenter
 * from the provider stored at construction and passes it to injectMPresenter, which assigns the
 * activity's mPresenter.
 */
package com.belnolor.shopymbuy.mvp.ui.store;

import com.belnolor.shopymbuy.mvp.presenter.store.StoreInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreActivity_MembersInjector implements MembersInjector<StoreActivity>{
  private final Provider<StoreInfoPresenter> mPresenterProvider;

  public StoreActivity_MembersInjector(Provider<StoreInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreActivity> create(Provider<StoreInfoPresenter> mPresenterProvider) {
    return new StoreActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(StoreActivity instance, StoreInfoPresenter mPresenter) {
    // This is a plain field write, so mPresenter must not be private, and any presenter already in
    // the field is replaced.
    instance.mPresenter = mPresenter;
  }
}
