/*
 * Builds a new ChangePwdPresenter on each get() call, taking the ApiService from the Provider that
 * was stored when the factory was created.
 */
package com.belnolor.shopymbuy.mvp.presenter.user;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePwdPresenter_Factory implements Factory<ChangePwdPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public ChangePwdPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ChangePwdPresenter get() {
    return new ChangePwdPresenter(apiServiceProvider.get());
  }

  /**
   * Static wrapper around the constructor.
   */
  public static Factory<ChangePwdPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new ChangePwdPresenter_Factory(apiServiceProvider);
  }
}
