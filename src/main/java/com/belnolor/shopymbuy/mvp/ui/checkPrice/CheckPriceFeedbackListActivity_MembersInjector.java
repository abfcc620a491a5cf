/*
 * Injects CheckPriceFeedbackListActivity with a CheckPriceFeedbackHistoryPresenter; the field type
 * must stay assignable from that presenter type, or the static writer no longer compiles.
 */
package com.belnolor.shopymbuy.mvp.ui.checkPrice;

import com.belnolor.shopymbuy.mvp.presenter.checkPrice.CheckPriceFeedbackHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckPriceFeedbackListActivity_MembersInjector implements MembersInjector<CheckPriceFeedbackListActivity> {
  private final Provider<CheckPriceFeedbackHistoryPresenter> mPresenterProvider;

  public CheckPriceFeedbackListActivity_MembersInjector(Provider<CheckPriceFeedbackHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckPriceFeedbackListActivity> create(Provider<CheckPriceFeedbackHistoryPresenter> mPresenterProvider) {
    return new CheckPriceFeedbackListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckPriceFeedbackListActivity instance) {
    // One provider call per injected activity, each result written straight into mPresenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Usable on its own when a presenter is already built, for code that skips the provider.
   */
  public static void injectMPresenter(CheckPriceFeedbackListActivity instance, CheckPriceFeedbackHistoryPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
