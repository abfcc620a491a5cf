/*
 * Dagger factory that builds a new ProductHistoryPresenter on every get call and takes the
 * ApiService from its provider each time.
 */
package com.belnolor.shopymbuy.mvp.presenter.mine;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductHistoryPresenter_Factory implements Factory<ProductHistoryPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public ProductHistoryPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ProductHistoryPresenter get() {
    return new ProductHistoryPresenter(apiServiceProvider.get());
  }

  /**
   * Static entry point that wraps the provider in a new factory; each get still constructs a fresh
   * presenter.
   */
  public static Factory<ProductHistoryPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new ProductHistoryPresenter_Factory(apiServiceProvider);
  }
}
