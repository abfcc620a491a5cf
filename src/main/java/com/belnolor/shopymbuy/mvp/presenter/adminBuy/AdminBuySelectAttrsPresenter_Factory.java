/*
 * Dagger Factory that builds AdminBuySelectAttrsPresenter. The ApiService provider is kept unused
 * until get, which asks it for a value and constructs a fresh presenter on every call; create just
 * wraps the provider.
 */
package com.belnolor.shopymbuy.mvp.presenter.adminBuy;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdminBuySelectAttrsPresenter_Factory implements Factory<AdminBuySelectAttrsPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public AdminBuySelectAttrsPresenter_Factory(Provider<ApiService> apiServiceProvider) {  
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AdminBuySelectAttrsPresenter get() {  
    return new AdminBuySelectAttrsPresenter(apiServiceProvider.get());
  }

  public static Factory<AdminBuySelectAttrsPresenter> create(Provider<ApiService> apiServiceProvider) {  
    return new AdminBuySelectAttrsPresenter_Factory(apiServiceProvider);
  }
}
