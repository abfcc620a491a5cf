/*
 * Dagger Factory for OrderForPresenter. Each get() builds a fresh presenter with the ApiService
 * the provider returns at that moment, and the static create builds the factory around that
 * provider.
 */
package com.belnolor.shopymbuy.mvp.presenter.mine;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderForPresenter_Factory implements Factory<OrderForPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public OrderForPresenter_Factory(Provider<ApiService> apiServiceProvider) {

    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OrderForPresenter get() {
    return new OrderForPresenter(apiServiceProvider.get());
  }

  public static Factory<OrderForPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new OrderForPresenter_Factory(apiServiceProvider);
  }
}
