/*
 * Dagger Factory for BusinessPresenter, which needs both constructor and field injection. get()
 * first builds the presenter through newBusinessPresenter with the ApiService, then sets mContext
 * through BusinessPresenter_MembersInjector.injectMContext. Because of that order, mContext is
 * still null while the constructor runs and can only be used afterwards, for example in loading.
 */
package com.belnolor.shopymbuy.mvp.presenter.mine;

import android.content.Context;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessPresenter_Factory implements Factory<BusinessPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Context> mContextProvider;

  public BusinessPresenter_Factory(
      Provider<ApiService> apiServiceProvider, Provider<Context> mContextProvider) {

    this.apiServiceProvider = apiServiceProvider;

    this.mContextProvider = mContextProvider;
  }

  @Override
  public BusinessPresenter get() {
    BusinessPresenter instance = newBusinessPresenter(apiServiceProvider.get());
    BusinessPresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  public static Factory<BusinessPresenter> create(
      Provider<ApiService> apiServiceProvider, Provider<Context> mContextProvider) {
    return new BusinessPresenter_Factory(apiServiceProvider, mContextProvider);
  }

  /**
   * Builds the presenter with only the ApiService; mContext stays unset until injectMContext is
   * called.
   */
  public static BusinessPresenter newBusinessPresenter(ApiService apiService) {
    return new BusinessPresenter(apiService);
  }
}
