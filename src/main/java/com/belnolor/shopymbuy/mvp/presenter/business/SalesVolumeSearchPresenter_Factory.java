/*
 * Dagger Factory for SalesVolumeSearchPresenter. get asks the held ApiService provider for a value
 * and builds a new presenter on each call, while the static create method just wraps the provider.
 */
package com.belnolor.shopymbuy.mvp.presenter.business;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesVolumeSearchPresenter_Factory implements Factory<SalesVolumeSearchPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public SalesVolumeSearchPresenter_Factory(Provider<ApiService> apiServiceProvider) {  
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SalesVolumeSearchPresenter get() {  
    return new SalesVolumeSearchPresenter(apiServiceProvider.get());
  }

  public static Factory<SalesVolumeSearchPresenter> create(Provider<ApiService> apiServiceProvider) {  
    return new SalesVolumeSearchPresenter_Factory(apiServiceProvider);
  }
}
