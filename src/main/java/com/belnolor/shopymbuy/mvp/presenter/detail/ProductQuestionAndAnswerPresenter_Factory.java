/*
 * Creates ProductQuestionAndAnswerPresenter objects for Dagger, taking the ApiService from a
 * provider kept in a final field.
 */
package com.belnolor.shopymbuy.mvp.presenter.detail;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductQuestionAndAnswerPresenter_Factory
  implements Factory<ProductQuestionAndAnswerPresenter>
{
  private final Provider<ApiService> apiServiceProvider;
  
  public ProductQuestionAndAnswerPresenter_Factory(Provider<ApiService> apiServiceProvider)
  {
    this.apiServiceProvider = apiServiceProvider;
  }
  
  public static Factory<ProductQuestionAndAnswerPresenter> create(Provider<ApiService> apiServiceProvider)
  {
    return new ProductQuestionAndAnswerPresenter_Factory(apiServiceProvider);
  }
  
  /**
   * The provider is asked for a service on each call, and that service goes into a newly made
   * presenter, so two calls yield two presenters.
   */
  public ProductQuestionAndAnswerPresenter get()
  {
    return new ProductQuestionAndAnswerPresenter(this.apiServiceProvider.get());
  }
}
