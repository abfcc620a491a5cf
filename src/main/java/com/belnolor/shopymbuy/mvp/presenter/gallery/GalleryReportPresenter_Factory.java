/*
 * Supplies GalleryReportPresenter instances to Dagger through a single ApiService provider.
 */
package com.belnolor.shopymbuy.mvp.presenter.gallery;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryReportPresenter_Factory implements Factory<GalleryReportPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public GalleryReportPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * The provider is queried on each call, and the result is passed to a freshly constructed
   * presenter.
   */
  @Override
  public GalleryReportPresenter get() {
    return new GalleryReportPresenter(apiServiceProvider.get());
  }

  public static Factory<GalleryReportPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new GalleryReportPresenter_Factory(apiServiceProvider);
  }
}
