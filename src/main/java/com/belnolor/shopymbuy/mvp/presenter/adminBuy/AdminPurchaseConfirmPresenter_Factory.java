/*
 * Dagger Factory for AdminPurchaseConfirmPresenter. The provider passed to the constructor or to
 * create is only consulted inside get, which builds a new presenter around the ApiService it
 * returns on each call.
 */
package com.belnolor.shopymbuy.mvp.presenter.adminBuy;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdminPurchaseConfirmPresenter_Factory implements Factory<AdminPurchaseConfirmPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public AdminPurchaseConfirmPresenter_Factory(Provider<ApiService> apiServiceProvider) {  
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AdminPurchaseConfirmPresenter get() {  
    return new AdminPurchaseConfirmPresenter(apiServiceProvider.get());
  }

  public static Factory<AdminPurchaseConfirmPresenter> create(Provider<ApiService> apiServiceProvider) {  
    return new AdminPurchaseConfirmPresenter_Factory(apiServiceProvider);
  }
}
