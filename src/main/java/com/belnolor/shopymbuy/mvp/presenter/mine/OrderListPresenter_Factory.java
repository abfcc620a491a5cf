/*
 * Dagger factory that builds a new OrderListPresenter on every get call and takes the ApiService
 * from its provider each time.
 */
package com.belnolor.shopymbuy.mvp.presenter.mine;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListPresenter_Factory implements Factory<OrderListPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public OrderListPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OrderListPresenter get() {
    return new OrderListPresenter(apiServiceProvider.get());
  }

  /**
   * Static entry point that wraps the provider in a new factory; nothing is cached between calls.
   */
  public static Factory<OrderListPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new OrderListPresenter_Factory(apiServiceProvider);
  }
}
