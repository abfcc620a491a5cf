/*
 * Supplies CarPresenter instances to Dagger, resolving the ApiService provider on each get() call.
 */
package com.belnolor.shopymbuy.mvp.presenter.home;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarPresenter_Factory implements Factory<CarPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public CarPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Each call builds a separate presenter with its own selection-free state.
   */
  @Override
  public CarPresenter get() {
    return new CarPresenter(apiServiceProvider.get());
  }

  public static Factory<CarPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new CarPresenter_Factory(apiServiceProvider);
  }
}
