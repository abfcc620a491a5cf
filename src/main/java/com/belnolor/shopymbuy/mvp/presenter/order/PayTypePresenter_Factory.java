/*
 * Dagger factory that builds a new PayTypePresenter on every get call and takes the ApiService
 * from its provider.
 */
package com.belnolor.shopymbuy.mvp.presenter.order;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayTypePresenter_Factory implements Factory<PayTypePresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public PayTypePresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PayTypePresenter get() {
    return new PayTypePresenter(apiServiceProvider.get());
  }

  /**
   * Static entry point that wraps the provider in a new factory instance.
   */
  public static Factory<PayTypePresenter> create(Provider<ApiService> apiServiceProvider) {
    return new PayTypePresenter_Factory(apiServiceProvider);
  }
}
