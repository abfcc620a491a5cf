/*
 * Builds a HomePresenter on each get call, passing it the ApiService from the single provider this
 * factory holds.
 */
package com.belnolor.shopymbuy.mvp.presenter.home;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public HomePresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Asks the provider again on each call and returns a new HomePresenter each time.
   */
  @Override
  public HomePresenter get() {
    return new HomePresenter(apiServiceProvider.get());
  }

  public static Factory<HomePresenter> create(Provider<ApiService> apiServiceProvider) {
    return new HomePresenter_Factory(apiServiceProvider);
  }
}
