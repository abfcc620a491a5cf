/*
 * Supplies FlashgoSearchPresenter instances to Dagger from a single ApiService provider.
 */
package com.belnolor.shopymbuy.mvp.presenter.flashgo;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlashgoSearchPresenter_Factory implements Factory<FlashgoSearchPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public FlashgoSearchPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * The provider is resolved on every call, and a new presenter is constructed each time instead
   * of one instance being reused.
   */
  @Override
  public FlashgoSearchPresenter get() {
    return new FlashgoSearchPresenter(apiServiceProvider.get());
  }

  public static Factory<FlashgoSearchPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new FlashgoSearchPresenter_Factory(apiServiceProvider);
  }
}
