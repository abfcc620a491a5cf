/*
 * Builds a HomeCategoryPresenter on each get call from the ApiService its provider hands out.
 */
package com.belnolor.shopymbuy.mvp.presenter.home;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeCategoryPresenter_Factory implements Factory<HomeCategoryPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public HomeCategoryPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Asks the provider again on each call, so every call returns a new presenter.
   */
  @Override
  public HomeCategoryPresenter get() {
    return new HomeCategoryPresenter(apiServiceProvider.get());
  }

  public static Factory<HomeCategoryPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new HomeCategoryPresenter_Factory(apiServiceProvider);
  }
}
