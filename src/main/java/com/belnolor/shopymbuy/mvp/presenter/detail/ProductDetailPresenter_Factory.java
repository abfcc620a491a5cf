/*
 * Builds ProductDetailPresenter for Dagger by passing the ApiService from its single provider into
 * the presenter's @Inject constructor.
 */
package com.belnolor.shopymbuy.mvp.presenter.detail;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailPresenter_Factory
  implements Factory<ProductDetailPresenter>
{
  private final Provider<ApiService> apiServiceProvider;
  
  public ProductDetailPresenter_Factory(Provider<ApiService> apiServiceProvider)
  {
    this.apiServiceProvider = apiServiceProvider;
  }
  
  public static Factory<ProductDetailPresenter> create(Provider<ApiService> apiServiceProvider)
  {
    return new ProductDetailPresenter_Factory(apiServiceProvider);
  }
  
  /**
   * A new presenter is created on every call, and nothing is kept between calls.
   */
  public ProductDetailPresenter get()
  {
    return new ProductDetailPresenter(this.apiServiceProvider.get());
  }
}
