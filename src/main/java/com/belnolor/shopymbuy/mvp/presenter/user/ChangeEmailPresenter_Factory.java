/*
 * Dagger Factory for ChangeEmailPresenter: it stores an ApiService Provider and, on every get(),
 * asks it for a service and builds a new presenter with it.
 */
package com.belnolor.shopymbuy.mvp.presenter.user;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeEmailPresenter_Factory implements Factory<ChangeEmailPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public ChangeEmailPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ChangeEmailPresenter get() {
    return new ChangeEmailPresenter(apiServiceProvider.get());
  }

  /**
   * Static form of the constructor.
   */
  public static Factory<ChangeEmailPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new ChangeEmailPresenter_Factory(apiServiceProvider);
  }
}
