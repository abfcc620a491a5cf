/*
 * Builds VersionPresenter instances for Dagger. Each get call constructs a new presenter with the
 * ApiService from its provider, then sets the Context field through
 * VersionPresenter_MembersInjector, because the context is not a constructor parameter.
 */
package com.belnolor.shopymbuy.mvp.presenter.version;

import android.content.Context;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionPresenter_Factory implements Factory<VersionPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Context> mContextProvider;

  public VersionPresenter_Factory(
      Provider<ApiService> apiServiceProvider, Provider<Context> mContextProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public VersionPresenter get() {
    // Construction has to come first and field injection second, since mContext can only be set on
    // an existing instance.
    VersionPresenter instance = new VersionPresenter(apiServiceProvider.get());
    VersionPresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  public static Factory<VersionPresenter> create(
      Provider<ApiService> apiServiceProvider, Provider<Context> mContextProvider) {
    return new VersionPresenter_Factory(apiServiceProvider, mContextProvider);
  }

  /**
   * Returns a presenter whose mContext is still null until it is injected separately.
   */
  public static VersionPresenter newVersionPresenter(ApiService apiService) {
    return new VersionPresenter(apiService);
  }
}
