/*
 * Builds a HomeRecommendChildPresenter on each get call, passing it the ApiService taken from the
 * provider given to the constructor.
 */
package com.belnolor.shopymbuy.mvp.presenter.home;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRecommendChildPresenter_Factory
    implements Factory<HomeRecommendChildPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public HomeRecommendChildPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Asks the provider again on each call, so every call returns a new presenter.
   */
  @Override
  public HomeRecommendChildPresenter get() {
    return new HomeRecommendChildPresenter(apiServiceProvider.get());
  }

  public static Factory<HomeRecommendChildPresenter> create(
      Provider<ApiService> apiServiceProvider) {
    return new HomeRecommendChildPresenter_Factory(apiServiceProvider);
  }
}
