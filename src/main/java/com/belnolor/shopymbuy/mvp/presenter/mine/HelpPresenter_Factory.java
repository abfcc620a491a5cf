/*
 * Dagger Factory for HelpPresenter. Every get() returns a new presenter built with the ApiService
 * the provider supplies at that call, and create wraps a provider in a new factory.
 */
package com.belnolor.shopymbuy.mvp.presenter.mine;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpPresenter_Factory implements Factory<HelpPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public HelpPresenter_Factory(Provider<ApiService> apiServiceProvider) {

    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HelpPresenter get() {
    return new HelpPresenter(apiServiceProvider.get());
  }

  public static Factory<HelpPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new HelpPresenter_Factory(apiServiceProvider);
  }
}
