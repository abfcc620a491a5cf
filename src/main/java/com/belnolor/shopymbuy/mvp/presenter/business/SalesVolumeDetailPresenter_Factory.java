/*
 * Dagger Factory that builds SalesVolumeDetailPresenter. The ApiService provider is consulted only
 * in get, which returns a freshly constructed presenter on every call, and create simply wraps it.
 */
package com.belnolor.shopymbuy.mvp.presenter.business;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesVolumeDetailPresenter_Factory implements Factory<SalesVolumeDetailPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public SalesVolumeDetailPresenter_Factory(Provider<ApiService> apiServiceProvider) {  
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SalesVolumeDetailPresenter get() {  
    return new SalesVolumeDetailPresenter(apiServiceProvider.get());
  }

  public static Factory<SalesVolumeDetailPresenter> create(Provider<ApiService> apiServiceProvider) {  
    return new SalesVolumeDetailPresenter_Factory(apiServiceProvider);
  }
}
