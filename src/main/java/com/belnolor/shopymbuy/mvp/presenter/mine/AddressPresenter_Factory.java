/*
 * Dagger Factory for AddressPresenter that builds a new presenter on every get(), using the
 * ApiService its provider returns at that call. The static create method is how a component
 * obtains an instance of this factory.
 */
package com.belnolor.shopymbuy.mvp.presenter.mine;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressPresenter_Factory implements Factory<AddressPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public AddressPresenter_Factory(Provider<ApiService> apiServiceProvider) {

    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AddressPresenter get() {
    return new AddressPresenter(apiServiceProvider.get());
  }

  public static Factory<AddressPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new AddressPresenter_Factory(apiServiceProvider);
  }
}
