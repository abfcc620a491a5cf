/*
 * Dagger Factory for AdminBuyStylePresenter. Every get call pulls an ApiService from the stored
 * provider and returns a newly constructed presenter; the static create method only wraps the
 * provider.
 */
package com.belnolor.shopymbuy.mvp.presenter.adminBuy;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdminBuyStylePresenter_Factory implements Factory<AdminBuyStylePresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public AdminBuyStylePresenter_Factory(Provider<ApiService> apiServiceProvider) {  
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AdminBuyStylePresenter get() {  
    return new AdminBuyStylePresenter(apiServiceProvider.get());
  }

  public static Factory<AdminBuyStylePresenter> create(Provider<ApiService> apiServiceProvider) {  
    return new AdminBuyStylePresenter_Factory(apiServiceProvider);
  }
}
