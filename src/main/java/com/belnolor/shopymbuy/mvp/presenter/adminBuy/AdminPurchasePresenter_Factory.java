/*
 * Dagger Factory that builds AdminPurchasePresenter: get asks the held ApiService provider for a
 * value and constructs a new presenter every time, while create only wraps the provider.
 */
package com.belnolor.shopymbuy.mvp.presenter.adminBuy;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdminPurchasePresenter_Factory implements Factory<AdminPurchasePresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public AdminPurchasePresenter_Factory(Provider<ApiService> apiServiceProvider) {  
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AdminPurchasePresenter get() {  
    return new AdminPurchasePresenter(apiServiceProvider.get());
  }

  public static Factory<AdminPurchasePresenter> create(Provider<ApiService> apiServiceProvider) {  
    return new AdminPurchasePresenter_Factory(apiServiceProvider);
  }
}
