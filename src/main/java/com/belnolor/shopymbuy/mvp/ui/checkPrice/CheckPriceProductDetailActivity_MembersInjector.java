/*
 * Writes a CheckPriceProductDetailPresenter into CheckPriceProductDetailActivity.mPresenter;
 * create and the constructor both just keep the provider, so nothing is resolved until
 * injectMembers.
 */
package com.belnolor.shopymbuy.mvp.ui.checkPrice;

import com.belnolor.shopymbuy.mvp.presenter.checkPrice.CheckPriceProductDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckPriceProductDetailActivity_MembersInjector implements MembersInjector<CheckPriceProductDetailActivity> {
  private final Provider<CheckPriceProductDetailPresenter> mPresenterProvider;

  public CheckPriceProductDetailActivity_MembersInjector(Provider<CheckPriceProductDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckPriceProductDetailActivity> create(Provider<CheckPriceProductDetailPresenter> mPresenterProvider) {
    return new CheckPriceProductDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckPriceProductDetailActivity instance) {
    // Each injected activity gets the provider's current answer; injecting the same activity again
    // overwrites its earlier presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Direct assignment with no null check.
   */
  public static void injectMPresenter(CheckPriceProductDetailActivity instance, CheckPriceProductDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
