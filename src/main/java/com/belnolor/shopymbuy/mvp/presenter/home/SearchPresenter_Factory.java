/*
 * Supplies SearchPresenter instances to Dagger, asking the ApiService provider for a value on each
 * get call instead of holding one service. create only wraps the provider; nothing is built until
 * get runs.
 */
package com.belnolor.shopymbuy.mvp.presenter.home;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public SearchPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SearchPresenter get() {
    return new SearchPresenter(apiServiceProvider.get());
  }

  public static Factory<SearchPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new SearchPresenter_Factory(apiServiceProvider);
  }
}
