/*
 * Dagger factory for HomeSliderPresenter: each get() asks the provider for an ApiService and
 * returns a newly built presenter, so no instance is shared between calls.
 */
package com.belnolor.shopymbuy.mvp.presenter.home;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeSliderPresenter_Factory implements Factory<HomeSliderPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public HomeSliderPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HomeSliderPresenter get() {
    return new HomeSliderPresenter(apiServiceProvider.get());
  }

  /**
   * Static builder that stores the provider and resolves nothing until get().
   */
  public static Factory<HomeSliderPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new HomeSliderPresenter_Factory(apiServiceProvider);
  }
}
