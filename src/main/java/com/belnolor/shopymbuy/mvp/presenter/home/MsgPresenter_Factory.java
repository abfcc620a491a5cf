/*
 * Dagger factory that builds a new MsgPresenter per get(), taking the ApiService from the provider
 * at that call.
 */
package com.belnolor.shopymbuy.mvp.presenter.home;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgPresenter_Factory implements Factory<MsgPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public MsgPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MsgPresenter get() {
    return new MsgPresenter(apiServiceProvider.get());
  }

  /**
   * Wraps the provider; nothing is resolved until get().
   */
  public static Factory<MsgPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new MsgPresenter_Factory(apiServiceProvider);
  }
}
