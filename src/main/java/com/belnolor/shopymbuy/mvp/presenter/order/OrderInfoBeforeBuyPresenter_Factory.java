/*
 * Dagger factory that builds a new OrderInfoBeforeBuyPresenter on every get call and takes the
 * ApiService from its provider each time.
 */
package com.belnolor.shopymbuy.mvp.presenter.order;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderInfoBeforeBuyPresenter_Factory implements Factory<OrderInfoBeforeBuyPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public OrderInfoBeforeBuyPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OrderInfoBeforeBuyPresenter get() {
    return new OrderInfoBeforeBuyPresenter(apiServiceProvider.get());
  }

  /**
   * Static entry point that wraps the provider in a new factory; no presenter instance is shared
   * between gets.
   */
  public static Factory<OrderInfoBeforeBuyPresenter> create(
      Provider<ApiService> apiServiceProvider) {
    return new OrderInfoBeforeBuyPresenter_Factory(apiServiceProvider);
  }
}
