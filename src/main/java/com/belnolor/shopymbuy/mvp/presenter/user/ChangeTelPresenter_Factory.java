/*
 * Provides ChangeTelPresenter objects; each get() fetches an ApiService from the stored Provider
 * and passes it to a new presenter.
 */
package com.belnolor.shopymbuy.mvp.presenter.user;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeTelPresenter_Factory implements Factory<ChangeTelPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public ChangeTelPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ChangeTelPresenter get() {
    return new ChangeTelPresenter(apiServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<ChangeTelPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new ChangeTelPresenter_Factory(apiServiceProvider);
  }
}
