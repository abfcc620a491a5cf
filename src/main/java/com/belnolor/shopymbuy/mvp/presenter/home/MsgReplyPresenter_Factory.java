/*
 * Dagger factory that creates a fresh MsgReplyPresenter for every get(), using the ApiService the
 * provider returns at that call.
 */
package com.belnolor.shopymbuy.mvp.presenter.home;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgReplyPresenter_Factory implements Factory<MsgReplyPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public MsgReplyPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MsgReplyPresenter get() {
    return new MsgReplyPresenter(apiServiceProvider.get());
  }

  /**
   * Keeps the provider only; ApiService is fetched lazily in get().
   */
  public static Factory<MsgReplyPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new MsgReplyPresenter_Factory(apiServiceProvider);
  }
}
