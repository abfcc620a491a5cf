/*
 * Builds a CommendPresenter on each get call from the ApiService and Context handed out by its two
 * providers.
 */
package com.belnolor.shopymbuy.mvp.presenter.home;

import android.content.Context;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommendPresenter_Factory implements Factory<CommendPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Context> mContextProvider;

  public CommendPresenter_Factory(
      Provider<ApiService> apiServiceProvider, Provider<Context> mContextProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.mContextProvider = mContextProvider;
  }

  /**
   * Asks both providers again on every call, so each call returns a new presenter holding whatever
   * instances the providers give out.
   */
  @Override
  public CommendPresenter get() {
    return new CommendPresenter(apiServiceProvider.get(), mContextProvider.get());
  }

  /**
   * Static way to obtain the factory when wiring the object graph.
   */
  public static Factory<CommendPresenter> create(
      Provider<ApiService> apiServiceProvider, Provider<Context> mContextProvider) {
    return new CommendPresenter_Factory(apiServiceProvider, mContextProvider);
  }
}
