/*
 * Dagger Factory for SalesVolumeCheckPresenter. Each get call takes an ApiService from the stored
 * provider and constructs a new presenter with it; create only wraps the provider.
 */
package com.belnolor.shopymbuy.mvp.presenter.business;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesVolumeCheckPresenter_Factory implements Factory<SalesVolumeCheckPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public SalesVolumeCheckPresenter_Factory(Provider<ApiService> apiServiceProvider) {  
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SalesVolumeCheckPresenter get() {  
    return new SalesVolumeCheckPresenter(apiServiceProvider.get());
  }

  public static Factory<SalesVolumeCheckPresenter> create(Provider<ApiService> apiServiceProvider) {  
    return new SalesVolumeCheckPresenter_Factory(apiServiceProvider);
  }
}
