/*
 * Builds CheckPriceCreateStylePresenter instances for Dagger injection from two providers, one for
 * ApiService and one for Context. The static create method wraps the providers in a factory, and
 * each get call reads both providers and constructs a new presenter.
 */
package com.belnolor.shopymbuy.mvp.presenter.checkPrice;

import android.content.Context;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckPriceCreateStylePresenter_Factory
  implements Factory<CheckPriceCreateStylePresenter>
{
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<Context> mContextProvider;
  
  public CheckPriceCreateStylePresenter_Factory(Provider<ApiService> apiServiceProvider, Provider<Context> mContextProvider)
  {
    this.apiServiceProvider = apiServiceProvider;
    this.mContextProvider = mContextProvider;
  }
  
  public static Factory<CheckPriceCreateStylePresenter> create(Provider<ApiService> apiServiceProvider, Provider<Context> contextProvider)
  {
    return new CheckPriceCreateStylePresenter_Factory(apiServiceProvider, contextProvider);
  }
  
  /**
   * Arguments go in constructor order, the API service first and the context second.
   */
  public CheckPriceCreateStylePresenter get()
  {
    return new CheckPriceCreateStylePresenter(this.apiServiceProvider.get(), this.mContextProvider.get());
  }
}
