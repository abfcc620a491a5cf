/*
 * Produces CheckPriceProductFeedbackPresenter objects through Dagger's Factory interface, holding
 * an ApiService provider and a Context provider. The create method only wraps the two providers
 * without resolving them, so they are first read when get runs.
 */
package com.belnolor.shopymbuy.mvp.presenter.checkPrice;

import android.content.Context;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckPriceProductFeedbackPresenter_Factory
  implements Factory<CheckPriceProductFeedbackPresenter>
{
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<Context> mContextProvider;
  
  public CheckPriceProductFeedbackPresenter_Factory(Provider<ApiService> apiServiceProvider, Provider<Context> mContextProvider)
  {
    this.apiServiceProvider = apiServiceProvider;
    this.mContextProvider = mContextProvider;
  }
  
  public static Factory<CheckPriceProductFeedbackPresenter> create(Provider<ApiService> apiServiceProvider, Provider<Context> contextProvider)
  {
    return new CheckPriceProductFeedbackPresenter_Factory(apiServiceProvider, contextProvider);
  }
  
  /**
   * Both providers are queried on every call, and a new presenter is built from the pair,
   * ApiService first and Context second.
   */
  public CheckPriceProductFeedbackPresenter get()
  {
    return new CheckPriceProductFeedbackPresenter(this.apiServiceProvider.get(), this.mContextProvider.get());
  }
}
