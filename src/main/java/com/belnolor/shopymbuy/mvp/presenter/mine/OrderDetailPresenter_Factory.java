/*
 * Dagger Factory for OrderDetailPresenter. get() creates a new presenter each time from the
 * ApiService the provider yields, so a caller that needs one shared instance must keep it. create
 * builds the factory.
 */
package com.belnolor.shopymbuy.mvp.presenter.mine;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public OrderDetailPresenter_Factory(Provider<ApiService> apiServiceProvider) {

    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    return new OrderDetailPresenter(apiServiceProvider.get());
  }

  public static Factory<OrderDetailPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new OrderDetailPresenter_Factory(apiServiceProvider);
  }
}
