/*
 * Dagger Factory for StoreProductsPresenter; get() resolves an ApiService from the saved Provider
 * at call time and hands it to the presenter's constructor, returning a new presenter on each
 * call.
 */
package com.belnolor.shopymbuy.mvp.presenter.store;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreProductsPresenter_Factory implements Factory<StoreProductsPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public StoreProductsPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public StoreProductsPresenter get() {
    return new StoreProductsPresenter(apiServiceProvider.get());
  }

  /**
   * Wraps the provider in a new factory instance.
   */
  public static Factory<StoreProductsPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new StoreProductsPresenter_Factory(apiServiceProvider);
  }
}
