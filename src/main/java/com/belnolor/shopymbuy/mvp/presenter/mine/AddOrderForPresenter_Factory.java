/*
 * Dagger Factory for AddOrderForPresenter. Each get() builds a fresh presenter with the ApiService
 * the provider returns at that moment, so this class caches no instance. create wraps a provider
 * in a new factory.
 */
package com.belnolor.shopymbuy.mvp.presenter.mine;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddOrderForPresenter_Factory implements Factory<AddOrderForPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public AddOrderForPresenter_Factory(Provider<ApiService> apiServiceProvider) {

    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AddOrderForPresenter get() {
    return new AddOrderForPresenter(apiServiceProvider.get());
  }

  public static Factory<AddOrderForPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new AddOrderForPresenter_Factory(apiServiceProvider);
  }
}
