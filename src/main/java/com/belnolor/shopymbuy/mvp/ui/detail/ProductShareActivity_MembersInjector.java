/*
 * Sets the share activity's mPresenter from a provider. The provider is kept at construction or
 * through create, and each injectMembers call fetches one presenter and assigns it through
 * injectMPresenter.
 */
package com.belnolor.shopymbuy.mvp.ui.detail;

import com.belnolor.shopymbuy.mvp.presenter.product.ProductSharePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductShareActivity_MembersInjector implements MembersInjector<ProductShareActivity> {
  private final Provider<ProductSharePresenter> mPresenterProvider;

  public ProductShareActivity_MembersInjector(Provider<ProductSharePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductShareActivity> create(Provider<ProductSharePresenter> mPresenterProvider) {
    return new ProductShareActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductShareActivity instance) {
    // A new get() per injection, so scope on the provider side decides sharing.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ProductShareActivity instance, ProductSharePresenter mPresenter) {
    // The field is written directly, so it cannot be private.
    instance.mPresenter = mPresenter;
  }
}
