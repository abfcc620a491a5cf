/*
 * Gives the question-and-answer activity its presenter. create and the constructor keep the
 * provider. injectMembers pulls one presenter from it per call and stores it through
 * injectMPresenter. The static injectMPresenter can also be called alone to set a chosen
 * presenter, for example in a test.
 */
package com.belnolor.shopymbuy.mvp.ui.detail;

import com.belnolor.shopymbuy.mvp.presenter.detail.ProductQuestionAndAnswerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductQuestionAndAnswerActivity_MembersInjector implements MembersInjector<ProductQuestionAndAnswerActivity> {
  private final Provider<ProductQuestionAndAnswerPresenter> mPresenterProvider;

  public ProductQuestionAndAnswerActivity_MembersInjector(Provider<ProductQuestionAndAnswerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductQuestionAndAnswerActivity> create(Provider<ProductQuestionAndAnswerPresenter> mPresenterProvider) {
    return new ProductQuestionAndAnswerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductQuestionAndAnswerActivity instance) {
    // The provider decides whether this is a new or a shared presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ProductQuestionAndAnswerActivity instance, ProductQuestionAndAnswerPresenter mPresenter) {
    // The field is assigned directly, so it must not be private.
    instance.mPresenter = mPresenter;
  }
}
