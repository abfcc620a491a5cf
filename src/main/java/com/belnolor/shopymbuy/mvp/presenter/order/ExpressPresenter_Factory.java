/*
 * Dagger factory that builds a new ExpressPresenter on every get call and takes the ApiService
 * from its provider.
 */
package com.belnolor.shopymbuy.mvp.presenter.order;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpressPresenter_Factory implements Factory<ExpressPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public ExpressPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ExpressPresenter get() {
    return new ExpressPresenter(apiServiceProvider.get());
  }

  /**
   * Static entry point that wraps the provider in a new factory instance.
   */
  public static Factory<ExpressPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new ExpressPresenter_Factory(apiServiceProvider);
  }
}
