/*
 * Supplies CheckPriceFeedbackHistoryPresenter objects to Dagger from a single ApiService provider
 * held for the factory's lifetime.
 */
package com.belnolor.shopymbuy.mvp.presenter.checkPrice;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckPriceFeedbackHistoryPresenter_Factory
  implements Factory<CheckPriceFeedbackHistoryPresenter>
{
  private final Provider<ApiService> apiServiceProvider;
  
  public CheckPriceFeedbackHistoryPresenter_Factory(Provider<ApiService> apiServiceProvider)
  {
    this.apiServiceProvider = apiServiceProvider;
  }
  
  public static Factory<CheckPriceFeedbackHistoryPresenter> create(Provider<ApiService> apiServiceProvider)
  {
    return new CheckPriceFeedbackHistoryPresenter_Factory(apiServiceProvider);
  }
  
  /**
   * Each call asks the provider for an ApiService and wraps it in a new presenter, so presenters
   * are not cached here.
   */
  public CheckPriceFeedbackHistoryPresenter get()
  {
    return new CheckPriceFeedbackHistoryPresenter(this.apiServiceProvider.get());
  }
}
