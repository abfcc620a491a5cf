/*
 * Supplies ClassifyPresenter instances to Dagger from a single ApiService provider.
 */
package com.belnolor.shopymbuy.mvp.presenter.home;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassifyPresenter_Factory implements Factory<ClassifyPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public ClassifyPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * The provider is resolved on every call, and each call returns a fresh presenter.
   */
  @Override
  public ClassifyPresenter get() {
    return new ClassifyPresenter(apiServiceProvider.get());
  }

  public static Factory<ClassifyPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new ClassifyPresenter_Factory(apiServiceProvider);
  }
}
