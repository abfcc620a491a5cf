/*
 * Supplies FavorPresenter instances to Dagger, taking the ApiService from a Provider each time
 * get() is called.
 */
package com.belnolor.shopymbuy.mvp.presenter.favor;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavorPresenter_Factory implements Factory<FavorPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public FavorPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Each call builds a new presenter and looks up the ApiService only at that moment, not when the
   * factory is created.
   */
  @Override
  public FavorPresenter get() {
    return new FavorPresenter(apiServiceProvider.get());
  }

  public static Factory<FavorPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new FavorPresenter_Factory(apiServiceProvider);
  }
}
