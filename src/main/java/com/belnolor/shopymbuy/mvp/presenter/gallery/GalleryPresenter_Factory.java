/*
 * Supplies GalleryPresenter instances to Dagger, resolving the ApiService provider at construction
 * time.
 */
package com.belnolor.shopymbuy.mvp.presenter.gallery;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryPresenter_Factory implements Factory<GalleryPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public GalleryPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GalleryPresenter get() {
    return new GalleryPresenter(apiServiceProvider.get());
  }

  /**
   * The static create method only wraps the provider; no presenter exists until get() is called.
   */
  public static Factory<GalleryPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new GalleryPresenter_Factory(apiServiceProvider);
  }
}
