/*
 * Assigns a CheckPriceProductFeedbackPresenter to CheckPriceFeedbackActivity.mPresenter; the
 * provider decides whether the instance is new or shared, since this class keeps nothing but the
 * provider.
 */
package com.belnolor.shopymbuy.mvp.ui.checkPrice;

import com.belnolor.shopymbuy.mvp.presenter.checkPrice.CheckPriceProductFeedbackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckPriceFeedbackActivity_MembersInjector implements MembersInjector<CheckPriceFeedbackActivity> {
  private final Provider<CheckPriceProductFeedbackPresenter> mPresenterProvider;

  public CheckPriceFeedbackActivity_MembersInjector(Provider<CheckPriceProductFeedbackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckPriceFeedbackActivity> create(Provider<CheckPriceProductFeedbackPresenter> mPresenterProvider) {
    return new CheckPriceFeedbackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckPriceFeedbackActivity instance) {
    // get() is called here rather than in the constructor, so the presenter is built only when an
    // activity is injected.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CheckPriceFeedbackActivity instance, CheckPriceProductFeedbackPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
