/*
 * Produces ChangeNamePresenter instances for injection, resolving the ApiService from the held
 * Provider at each get() and wrapping it in a new presenter.
 */
package com.belnolor.shopymbuy.mvp.presenter.user;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeNamePresenter_Factory implements Factory<ChangeNamePresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public ChangeNamePresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ChangeNamePresenter get() {
    return new ChangeNamePresenter(apiServiceProvider.get());
  }

  /**
   * Static shortcut equivalent to the constructor.
   */
  public static Factory<ChangeNamePresenter> create(Provider<ApiService> apiServiceProvider) {
    return new ChangeNamePresenter_Factory(apiServiceProvider);
  }
}
