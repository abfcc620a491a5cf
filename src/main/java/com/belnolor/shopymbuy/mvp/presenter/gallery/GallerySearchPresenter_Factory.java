/*
 * Supplies GallerySearchPresenter instances to Dagger through a single ApiService provider.
 */
package com.belnolor.shopymbuy.mvp.presenter.gallery;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GallerySearchPresenter_Factory implements Factory<GallerySearchPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public GallerySearchPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Each call resolves the ApiService anew and builds a separate presenter from it.
   */
  @Override
  public GallerySearchPresenter get() {
    return new GallerySearchPresenter(apiServiceProvider.get());
  }

  public static Factory<GallerySearchPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new GallerySearchPresenter_Factory(apiServiceProvider);
  }
}
