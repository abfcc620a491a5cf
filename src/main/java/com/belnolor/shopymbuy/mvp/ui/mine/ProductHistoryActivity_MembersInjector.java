/*
 * Fills ProductHistoryActivity's @Inject field mPresenter by calling the provider's get() once for
 * each injectMembers call. create and the public constructor both take the same provider, and
 * injectMPresenter can also set the field directly with a presenter the caller already holds.
 */
package com.belnolor.shopymbuy.mvp.ui.mine;

import com.belnolor.shopymbuy.mvp.presenter.mine.ProductHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductHistoryActivity_MembersInjector
    implements MembersInjector<ProductHistoryActivity> {
  private final Provider<ProductHistoryPresenter> mPresenterProvider;

  public ProductHistoryActivity_MembersInjector(
      Provider<ProductHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductHistoryActivity> create(
      Provider<ProductHistoryPresenter> mPresenterProvider) {
    return new ProductHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductHistoryActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      ProductHistoryActivity instance, ProductHistoryPresenter mPresenter) {
    // Assigns directly into the field, so mPresenter cannot be private in ProductHistoryActivity.
    instance.mPresenter = mPresenter;
  }
}
