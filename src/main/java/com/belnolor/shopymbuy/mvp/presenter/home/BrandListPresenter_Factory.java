/*
 * Supplies BrandListPresenter instances to Dagger, resolving the ApiService provider on every
 * get() call.
 */
package com.belnolor.shopymbuy.mvp.presenter.home;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandListPresenter_Factory implements Factory<BrandListPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public BrandListPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * A new presenter is constructed for each request.
   */
  @Override
  public BrandListPresenter get() {
    return new BrandListPresenter(apiServiceProvider.get());
  }

  public static Factory<BrandListPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new BrandListPresenter_Factory(apiServiceProvider);
  }
}
