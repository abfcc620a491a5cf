/*
 * Dagger factory for MoneyComputePresenter: get() asks the provider for an ApiService each time
 * and returns a new presenter, so separate calls never share an instance.
 */
package com.belnolor.shopymbuy.mvp.presenter.home;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoneyComputePresenter_Factory implements Factory<MoneyComputePresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public MoneyComputePresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MoneyComputePresenter get() {
    return new MoneyComputePresenter(apiServiceProvider.get());
  }

  /**
   * Static builder that wraps the provider and defers all lookups to get().
   */
  public static Factory<MoneyComputePresenter> create(
      Provider<ApiService> apiServiceProvider) {
    return new MoneyComputePresenter_Factory(apiServiceProvider);
  }
}
