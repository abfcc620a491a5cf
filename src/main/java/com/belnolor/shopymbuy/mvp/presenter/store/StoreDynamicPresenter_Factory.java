/*
 * Provides StoreDynamicPresenter to the dependency graph by holding an ApiService Provider and
 * constructing a new presenter from provider.get() every time its own get() is called.
 */
package com.belnolor.shopymbuy.mvp.presenter.store;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreDynamicPresenter_Factory implements Factory<StoreDynamicPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public StoreDynamicPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public StoreDynamicPresenter get() {
    return new StoreDynamicPresenter(apiServiceProvider.get());
  }

  /**
   * Static factory method returning a factory bound to the given provider.
   */
  public static Factory<StoreDynamicPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new StoreDynamicPresenter_Factory(apiServiceProvider);
  }
}
