/*
 * Dagger Factory for BusinessPublishPresenter, holding two providers, one for ApiService and one
 * for Context. Neither is asked for a value until get, which fetches both and passes them to a new
 * presenter in that order, ApiService first and Context second. The static create method wraps
 * both providers without calling them.
 */
package com.belnolor.shopymbuy.mvp.presenter.business;

import android.content.Context;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessPublishPresenter_Factory implements Factory<BusinessPublishPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Context> mContextProvider;

  public BusinessPublishPresenter_Factory(Provider<ApiService> apiServiceProvider, Provider<Context> mContextProvider) {  
    this.apiServiceProvider = apiServiceProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public BusinessPublishPresenter get() {  
    return new BusinessPublishPresenter(apiServiceProvider.get(), mContextProvider.get());
  }

  public static Factory<BusinessPublishPresenter> create(Provider<ApiService> apiServiceProvider, Provider<Context> mContextProvider) {  
    return new BusinessPublishPresenter_Factory(apiServiceProvider, mContextProvider);
  }
}
