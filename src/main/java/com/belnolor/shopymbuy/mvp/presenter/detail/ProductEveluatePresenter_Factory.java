/*
 * Provides ProductEveluatePresenter instances to Dagger from one stored ApiService provider.
 */
package com.belnolor.shopymbuy.mvp.presenter.detail;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductEveluatePresenter_Factory
  implements Factory<ProductEveluatePresenter>
{
  private final Provider<ApiService> apiServiceProvider;
  
  public ProductEveluatePresenter_Factory(Provider<ApiService> apiServiceProvider)
  {
    this.apiServiceProvider = apiServiceProvider;
  }
  
  /**
   * Only wraps the provider, and no service is requested until get is called.
   */
  public static Factory<ProductEveluatePresenter> create(Provider<ApiService> apiServiceProvider)
  {
    return new ProductEveluatePresenter_Factory(apiServiceProvider);
  }
  
  /**
   * Every get builds a distinct presenter around the ApiService the provider returns.
   */
  public ProductEveluatePresenter get()
  {
    return new ProductEveluatePresenter(this.apiServiceProvider.get());
  }
}
