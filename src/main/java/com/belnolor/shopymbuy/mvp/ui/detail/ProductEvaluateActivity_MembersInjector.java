/*
 * Fills the evaluate activity's mPresenter field. The injector is built around a presenter
 * provider through create or the constructor; each injectMembers call asks that provider for a
 * presenter and passes it to injectMPresenter, which assigns the field directly.
 */
package com.belnolor.shopymbuy.mvp.ui.detail;

import com.belnolor.shopymbuy.mvp.presenter.detail.ProductEveluatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductEvaluateActivity_MembersInjector implements MembersInjector<ProductEvaluateActivity> {
  private final Provider<ProductEveluatePresenter> mPresenterProvider;

  public ProductEvaluateActivity_MembersInjector(Provider<ProductEveluatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductEvaluateActivity> create(Provider<ProductEveluatePresenter> mPresenterProvider) {
    return new ProductEvaluateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductEvaluateActivity instance) {
    // A fresh get() on every call, so whether two injections share one presenter depends on the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ProductEvaluateActivity instance, ProductEveluatePresenter mPresenter) {
    // A direct field write, so mPresenter must stay visible to this package and cannot be private.
    instance.mPresenter = mPresenter;
  }
}
