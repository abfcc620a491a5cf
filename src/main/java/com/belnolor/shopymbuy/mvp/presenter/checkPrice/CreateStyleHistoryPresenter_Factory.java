/*
 * Lets Dagger create CreateStyleHistoryPresenter objects, and the stored ApiService provider is
 * read only inside get.
 */
package com.belnolor.shopymbuy.mvp.presenter.checkPrice;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateStyleHistoryPresenter_Factory
  implements Factory<CreateStyleHistoryPresenter>
{
  private final Provider<ApiService> apiServiceProvider;
  
  public CreateStyleHistoryPresenter_Factory(Provider<ApiService> apiServiceProvider)
  {
    this.apiServiceProvider = apiServiceProvider;
  }
  
  public static Factory<CreateStyleHistoryPresenter> create(Provider<ApiService> apiServiceProvider)
  {
    return new CreateStyleHistoryPresenter_Factory(apiServiceProvider);
  }
  
  /**
   * Each call returns a separate presenter built around whatever service the provider yields at
   * that moment.
   */
  public CreateStyleHistoryPresenter get()
  {
    return new CreateStyleHistoryPresenter(this.apiServiceProvider.get());
  }
}
