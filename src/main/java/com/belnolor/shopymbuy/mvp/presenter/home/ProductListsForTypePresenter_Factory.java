/*
 * Dagger factory that returns a new ProductListsForTypePresenter on each get(), built with the
 * ApiService the provider supplies at that moment.
 */
package com.belnolor.shopymbuy.mvp.presenter.home;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductListsForTypePresenter_Factory implements Factory<ProductListsForTypePresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public ProductListsForTypePresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ProductListsForTypePresenter get() {
    return new ProductListsForTypePresenter(apiServiceProvider.get());
  }

  /**
   * Static builder that stores the provider; no presenter or ApiService exists until get() is
   * called.
   */
  public static Factory<ProductListsForTypePresenter> create(
      Provider<ApiService> apiServiceProvider) {
    return new ProductListsForTypePresenter_Factory(apiServiceProvider);
  }
}
