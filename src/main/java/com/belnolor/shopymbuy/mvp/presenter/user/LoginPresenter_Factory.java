/*
 * Builds a new LoginPresenter on each get(), taking an ApiService from the stored Provider.
 */
package com.belnolor.shopymbuy.mvp.presenter.user;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public LoginPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LoginPresenter get() {
    return new LoginPresenter(apiServiceProvider.get());
  }

  /**
   * Static wrapper equivalent to the constructor.
   */
  public static Factory<LoginPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new LoginPresenter_Factory(apiServiceProvider);
  }
}
