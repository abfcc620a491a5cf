/*
 * Dagger Factory for BlackListPresenter. Each get() calls the one-argument constructor with the
 * ApiService the held provider returns at that moment, giving a new object per call. create builds
 * the factory from that provider.
 */
package com.belnolor.shopymbuy.mvp.presenter.mine;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlackListPresenter_Factory implements Factory<BlackListPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public BlackListPresenter_Factory(Provider<ApiService> apiServiceProvider) {

    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BlackListPresenter get() {
    return new BlackListPresenter(apiServiceProvider.get());
  }

  public static Factory<BlackListPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new BlackListPresenter_Factory(apiServiceProvider);
  }
}
