/*
 * Dagger factory that returns a new MsgDetailPresenter on each get(), built with the provider's
 * current ApiService.
 */
package com.belnolor.shopymbuy.mvp.presenter.home;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgDetailPresenter_Factory implements Factory<MsgDetailPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public MsgDetailPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MsgDetailPresenter get() {
    return new MsgDetailPresenter(apiServiceProvider.get());
  }

  /**
   * Stores the provider only; ApiService lookup happens in get().
   */
  public static Factory<MsgDetailPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new MsgDetailPresenter_Factory(apiServiceProvider);
  }
}
