/*
 * Builds an AddAddressPresenter in two steps: the constructor receives the ApiService, then the
 * members injector sets the Context field. Each get asks both providers anew.
 * newAddAddressPresenter runs only the constructor, so an instance from it keeps a null mContext
 * until something injects it.
 */
package com.belnolor.shopymbuy.mvp.presenter.mine;

import android.content.Context;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAddressPresenter_Factory implements Factory<AddAddressPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Context> mContextProvider;

  public AddAddressPresenter_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Context> mContextProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public AddAddressPresenter get() {
    // The field can be set only after the instance exists, so construction must come first.
    AddAddressPresenter instance = new AddAddressPresenter(apiServiceProvider.get());
    AddAddressPresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  public static Factory<AddAddressPresenter> create(Provider<ApiService> apiServiceProvider,
      Provider<Context> mContextProvider) {
    return new AddAddressPresenter_Factory(apiServiceProvider, mContextProvider);
  }

  public static AddAddressPresenter newAddAddressPresenter(ApiService apiService) {
    return new AddAddressPresenter(apiService);
  }
}
