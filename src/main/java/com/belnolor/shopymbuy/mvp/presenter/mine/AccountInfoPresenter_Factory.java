/*
 * Supplies AccountInfoPresenter instances for Dagger, taking a new ApiService from the provider on
 * each get. create only wraps the provider, and get builds the presenter through its constructor.
 */
package com.belnolor.shopymbuy.mvp.presenter.mine;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountInfoPresenter_Factory implements Factory<AccountInfoPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public AccountInfoPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AccountInfoPresenter get() {
    return new AccountInfoPresenter(apiServiceProvider.get());
  }

  public static Factory<AccountInfoPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new AccountInfoPresenter_Factory(apiServiceProvider);
  }
}
