/*
 * Provides RegisterPresenter instances, constructing each one with an ApiService taken from the
 * held Provider when get() is called.
 */
package com.belnolor.shopymbuy.mvp.presenter.user;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public RegisterPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RegisterPresenter get() {
    return new RegisterPresenter(apiServiceProvider.get());
  }

  /**
   * Static form of the constructor.
   */
  public static Factory<RegisterPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new RegisterPresenter_Factory(apiServiceProvider);
  }
}
