/*
 * Gives Dagger a way to build CheckPriceProductListPresenter from one ApiService provider kept in
 * a final field.
 */
package com.belnolor.shopymbuy.mvp.presenter.checkPrice;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckPriceProductListPresenter_Factory
  implements Factory<CheckPriceProductListPresenter>
{
  private final Provider<ApiService> apiServiceProvider;
  
  public CheckPriceProductListPresenter_Factory(Provider<ApiService> apiServiceProvider)
  {
    this.apiServiceProvider = apiServiceProvider;
  }
  
  public static Factory<CheckPriceProductListPresenter> create(Provider<ApiService> apiServiceProvider)
  {
    return new CheckPriceProductListPresenter_Factory(apiServiceProvider);
  }
  
  /**
   * Resolves the provider on each call and hands the service to a newly constructed presenter, so
   * no presenter is reused.
   */
  public CheckPriceProductListPresenter get()
  {
    return new CheckPriceProductListPresenter(this.apiServiceProvider.get());
  }
}
