/*
 * Supplies ProductSharePresenter objects to Dagger: it keeps a Provider of ApiService and, on each
 * get() call, pulls a service from it and constructs a new presenter around it.
 */
package com.belnolor.shopymbuy.mvp.presenter.product;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductSharePresenter_Factory implements Factory<ProductSharePresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public ProductSharePresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ProductSharePresenter get() {
    return new ProductSharePresenter(apiServiceProvider.get());
  }

  /**
   * Static shortcut that wraps the given provider in a new factory, with the same effect as
   * calling the constructor.
   */
  public static Factory<ProductSharePresenter> create(Provider<ApiService> apiServiceProvider) {
    return new ProductSharePresenter_Factory(apiServiceProvider);
  }
}
