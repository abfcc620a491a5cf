/*
 * Supplies GalleryPublishPresenter instances to Dagger. Unlike the single-provider factories, it
 * needs both an ApiService and a Context provider, and each is resolved on every get() call.
 */
package com.belnolor.shopymbuy.mvp.presenter.gallery;

import android.content.Context;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryPublishPresenter_Factory implements Factory<GalleryPublishPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  /**
   * The Context comes from its own provider, so whichever Context binding Dagger holds is passed
   * straight through.
   */
  private final Provider<Context> mContextProvider;

  public GalleryPublishPresenter_Factory(
      Provider<ApiService> apiServiceProvider, Provider<Context> mContextProvider) {  
    this.apiServiceProvider = apiServiceProvider;
    this.mContextProvider = mContextProvider;
  }

  /**
   * The arguments follow the constructor's order, ApiService and then Context. Because their types
   * differ, swapping them would not compile.
   */
  @Override
  public GalleryPublishPresenter get() {  
    return new GalleryPublishPresenter(apiServiceProvider.get(), mContextProvider.get());
  }

  public static Factory<GalleryPublishPresenter> create(
      Provider<ApiService> apiServiceProvider, Provider<Context> mContextProvider) {  
    return new GalleryPublishPresenter_Factory(apiServiceProvider, mContextProvider);
  }
}
