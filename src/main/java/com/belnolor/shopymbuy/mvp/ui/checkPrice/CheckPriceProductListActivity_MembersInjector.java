package com.belnolor.shopymbuy.mvp.ui.checkPrice;

import com.belnolor.shopymbuy.mvp.presenter.checkPrice.CheckPriceProductListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckPriceProductListActivity_MembersInjector implements MembersInjector<CheckPriceProductListActivity> {
  private final Provider<CheckPriceProductListPresenter> mPresenterProvider;

  public CheckPriceProductListActivity_MembersInjector(Provider<CheckPriceProductListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckPriceProductListActivity> create(Provider<CheckPriceProductListPresenter> mPresenterProvider) {
    return new CheckPriceProductListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckPriceProductListActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CheckPriceProductListActivity instance, CheckPriceProductListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
