/*
 * Dagger Factory for ForgetPwdPresenter; get() resolves an ApiService from the held Provider and
 * builds a new presenter from it each time.
 */
package com.belnolor.shopymbuy.mvp.presenter.user;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPwdPresenter_Factory implements Factory<ForgetPwdPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public ForgetPwdPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ForgetPwdPresenter get() {
    return new ForgetPwdPresenter(apiServiceProvider.get());
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<ForgetPwdPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new ForgetPwdPresenter_Factory(apiServiceProvider);
  }
}
