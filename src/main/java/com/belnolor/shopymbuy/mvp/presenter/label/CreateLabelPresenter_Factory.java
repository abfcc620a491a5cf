/*
 * Supplies CreateLabelPresenter instances for Dagger injection, asking the ApiService provider for
 * a value on every get call. create only wraps the provider; each presenter is built in get.
 */
package com.belnolor.shopymbuy.mvp.presenter.label;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateLabelPresenter_Factory implements Factory<CreateLabelPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public CreateLabelPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CreateLabelPresenter get() {
    return new CreateLabelPresenter(apiServiceProvider.get());
  }

  public static Factory<CreateLabelPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new CreateLabelPresenter_Factory(apiServiceProvider);
  }
}
