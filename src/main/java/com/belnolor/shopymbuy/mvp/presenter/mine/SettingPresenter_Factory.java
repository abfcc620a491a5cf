/*
 * Dagger factory for SettingPresenter that combines constructor injection and field injection. get
 * builds the presenter with an ApiService from its provider and then sets mContext through
 * SettingPresenter_MembersInjector, so each instance it returns has both. newSettingPresenter
 * builds one through the constructor alone and leaves mContext unset.
 */
package com.belnolor.shopymbuy.mvp.presenter.mine;

import android.content.Context;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Context> mContextProvider;

  public SettingPresenter_Factory(
      Provider<ApiService> apiServiceProvider, Provider<Context> mContextProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public SettingPresenter get() {
    SettingPresenter instance = new SettingPresenter(apiServiceProvider.get());
    // Field injection has to follow construction, because the field belongs to the instance just
    // built.
    SettingPresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  public static Factory<SettingPresenter> create(
      Provider<ApiService> apiServiceProvider, Provider<Context> mContextProvider) {
    return new SettingPresenter_Factory(apiServiceProvider, mContextProvider);
  }

  /** Proxies {@link SettingPresenter#SettingPresenter(ApiService)} */
  public static SettingPresenter newSettingPresenter(ApiService apiService) {
    return new SettingPresenter(apiService);
  }
}
