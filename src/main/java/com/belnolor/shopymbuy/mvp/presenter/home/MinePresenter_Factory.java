/*
 * Dagger factory that creates a fresh MinePresenter for every get(), taking the ApiService from
 * the provider at that call.
 */
package com.belnolor.shopymbuy.mvp.presenter.home;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public MinePresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MinePresenter get() {
    return new MinePresenter(apiServiceProvider.get());
  }

  /**
   * Keeps the provider; nothing is built until get() is called.
   */
  public static Factory<MinePresenter> create(Provider<ApiService> apiServiceProvider) {
    return new MinePresenter_Factory(apiServiceProvider);
  }
}
