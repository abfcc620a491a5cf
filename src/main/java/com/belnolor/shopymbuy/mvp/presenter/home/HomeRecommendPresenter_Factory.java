/*
 * Dagger factory that builds a new HomeRecommendPresenter on every get() call, taking an
 * ApiService from the injected provider at that moment rather than when the factory is created.
 */
package com.belnolor.shopymbuy.mvp.presenter.home;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRecommendPresenter_Factory implements Factory<HomeRecommendPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public HomeRecommendPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HomeRecommendPresenter get() {
    return new HomeRecommendPresenter(apiServiceProvider.get());
  }

  /**
   * Wraps the given provider only; no ApiService is requested until get() runs.
   */
  public static Factory<HomeRecommendPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new HomeRecommendPresenter_Factory(apiServiceProvider);
  }
}
