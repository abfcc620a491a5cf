/*
 * Dagger factory that builds a new ProductListsPresenter for each get(), taking the ApiService
 * from the provider at that call.
 */
package com.belnolor.shopymbuy.mvp.presenter.home;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductListsPresenter_Factory implements Factory<ProductListsPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public ProductListsPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ProductListsPresenter get() {
    return new ProductListsPresenter(apiServiceProvider.get());
  }

  /**
   * Only wraps the provider; ApiService lookup waits for get().
   */
  public static Factory<ProductListsPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new ProductListsPresenter_Factory(apiServiceProvider);
  }
}
