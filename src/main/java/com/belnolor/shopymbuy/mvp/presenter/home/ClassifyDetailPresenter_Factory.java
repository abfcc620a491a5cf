/*
 * Supplies ClassifyDetailPresenter instances to Dagger, taking the ApiService from a Provider each
 * time get() is called.
 */
package com.belnolor.shopymbuy.mvp.presenter.home;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassifyDetailPresenter_Factory implements Factory<ClassifyDetailPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public ClassifyDetailPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * No presenter is cached; each call constructs a new one from the current provider value.
   */
  @Override
  public ClassifyDetailPresenter get() {
    return new ClassifyDetailPresenter(apiServiceProvider.get());
  }

  public static Factory<ClassifyDetailPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new ClassifyDetailPresenter_Factory(apiServiceProvider);
  }
}
