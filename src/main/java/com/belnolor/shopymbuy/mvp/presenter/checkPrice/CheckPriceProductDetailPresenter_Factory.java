/*
 * Creates CheckPriceProductDetailPresenter objects for Dagger from an ApiService provider and a
 * Context provider stored at construction. The static create method wraps the two providers, and
 * get then resolves both and passes them on.
 */
package com.belnolor.shopymbuy.mvp.presenter.checkPrice;

import android.content.Context;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckPriceProductDetailPresenter_Factory
  implements Factory<CheckPriceProductDetailPresenter>
{
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<Context> mContextProvider;
  
  public CheckPriceProductDetailPresenter_Factory(Provider<ApiService> apiServiceProvider, Provider<Context> mContextProvider)
  {
    this.apiServiceProvider = apiServiceProvider;
    this.mContextProvider = mContextProvider;
  }
  
  public static Factory<CheckPriceProductDetailPresenter> create(Provider<ApiService> apiServiceProvider, Provider<Context> contextProvider)
  {
    return new CheckPriceProductDetailPresenter_Factory(apiServiceProvider, contextProvider);
  }
  
  /**
   * Every call returns a fresh presenter, with the API service passed before the context to match
   * the constructor.
   */
  public CheckPriceProductDetailPresenter get()
  {
    return new CheckPriceProductDetailPresenter(this.apiServiceProvider.get(), this.mContextProvider.get());
  }
}
