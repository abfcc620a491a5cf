/*
 * Supplies ShopListsPresenter instances for Dagger, pulling an ApiService from the provider each
 * time get is called. create does nothing but wrap the provider in a new factory.
 */
package com.belnolor.shopymbuy.mvp.presenter.home;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopListsPresenter_Factory implements Factory<ShopListsPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public ShopListsPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ShopListsPresenter get() {
    return new ShopListsPresenter(apiServiceProvider.get());
  }

  public static Factory<ShopListsPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new ShopListsPresenter_Factory(apiServiceProvider);
  }
}
