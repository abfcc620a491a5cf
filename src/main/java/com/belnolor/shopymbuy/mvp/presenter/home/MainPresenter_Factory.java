/*
 * Dagger factory that returns a new MainPresenter on each get(), built with whatever ApiService
 * the provider supplies at that call.
 */
package com.belnolor.shopymbuy.mvp.presenter.home;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public MainPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MainPresenter get() {
    return new MainPresenter(apiServiceProvider.get());
  }

  /**
   * Only stores the provider; ApiService lookup is deferred to get().
   */
  public static Factory<MainPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new MainPresenter_Factory(apiServiceProvider);
  }
}
