/*
 * Supplies SearchShopPresenter instances for Dagger injection, taking a fresh ApiService from the
 * provider on each get. The static create just wraps the provider, and get builds the presenter
 * through its constructor.
 */
package com.belnolor.shopymbuy.mvp.presenter.home;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchShopPresenter_Factory implements Factory<SearchShopPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public SearchShopPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SearchShopPresenter get() {
    return new SearchShopPresenter(apiServiceProvider.get());
  }

  public static Factory<SearchShopPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new SearchShopPresenter_Factory(apiServiceProvider);
  }
}
