/*
 * Dagger Factory for AdminBuyNoWarehousingPresenter: each get call asks the stored ApiService
 * provider for a value and constructs a new presenter with it. The static create method only wraps
 * the given provider and does not call it.
 */
package com.belnolor.shopymbuy.mvp.presenter.adminBuy;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdminBuyNoWarehousingPresenter_Factory implements Factory<AdminBuyNoWarehousingPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public AdminBuyNoWarehousingPresenter_Factory(Provider<ApiService> apiServiceProvider) {  
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AdminBuyNoWarehousingPresenter get() {  
    return new AdminBuyNoWarehousingPresenter(apiServiceProvider.get());
  }

  public static Factory<AdminBuyNoWarehousingPresenter> create(Provider<ApiService> apiServiceProvider) {  
    return new AdminBuyNoWarehousingPresenter_Factory(apiServiceProvider);
  }
}
