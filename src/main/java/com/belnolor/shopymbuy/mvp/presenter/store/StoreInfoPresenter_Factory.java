/*
 * Builds StoreInfoPresenter objects: the constructor only saves the ApiService Provider, and get()
 * resolves the service from it and passes it to a new presenter, so this factory never hands out
 * the same presenter twice.
 */
package com.belnolor.shopymbuy.mvp.presenter.store;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreInfoPresenter_Factory implements Factory<StoreInfoPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public StoreInfoPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public StoreInfoPresenter get() {
    return new StoreInfoPresenter(apiServiceProvider.get());
  }

  public static Factory<StoreInfoPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new StoreInfoPresenter_Factory(apiServiceProvider);
  }
}
