/*
 * Supplies WayBillPresenter instances for Dagger, pulling an ApiService from the provider each
 * time get runs. The static create just wraps the provider in a new factory.
 */
package com.belnolor.shopymbuy.mvp.presenter.label;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WayBillPresenter_Factory implements Factory<WayBillPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public WayBillPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WayBillPresenter get() {
    return new WayBillPresenter(apiServiceProvider.get());
  }

  public static Factory<WayBillPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new WayBillPresenter_Factory(apiServiceProvider);
  }
}
