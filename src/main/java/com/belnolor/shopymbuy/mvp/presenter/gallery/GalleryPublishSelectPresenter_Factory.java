/*
 * Supplies GalleryPublishSelectPresenter instances to Dagger, taking the ApiService from a
 * Provider each time a presenter is requested.
 */
package com.belnolor.shopymbuy.mvp.presenter.gallery;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryPublishSelectPresenter_Factory implements Factory<GalleryPublishSelectPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public GalleryPublishSelectPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Every call returns a new presenter, so callers that need one shared instance must rely on the
   * scope Dagger applies.
   */
  @Override
  public GalleryPublishSelectPresenter get() {
    return new GalleryPublishSelectPresenter(apiServiceProvider.get());
  }

  public static Factory<GalleryPublishSelectPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new GalleryPublishSelectPresenter_Factory(apiServiceProvider);
  }
}
