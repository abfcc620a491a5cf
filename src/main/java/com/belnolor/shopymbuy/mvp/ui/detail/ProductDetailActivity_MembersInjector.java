/*
 * Fills in the presenter field of ProductDetailActivity. The Provider passed in at construction is
 * read on each injectMembers call, and its result is written straight into the activity's
 * package-private field.
 */
package com.belnolor.shopymbuy.mvp.ui.detail;

import com.belnolor.shopymbuy.mvp.presenter.detail.ProductDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailActivity_MembersInjector implements MembersInjector<ProductDetailActivity> {
  private final Provider<ProductDetailPresenter> mProductDetailPresenterProvider;

  public ProductDetailActivity_MembersInjector(
      Provider<ProductDetailPresenter> mProductDetailPresenterProvider) {
    this.mProductDetailPresenterProvider = mProductDetailPresenterProvider;
  }

  public static MembersInjector<ProductDetailActivity> create(
      Provider<ProductDetailPresenter> mProductDetailPresenterProvider) {
    return new ProductDetailActivity_MembersInjector(mProductDetailPresenterProvider);
  }

  @Override
  public void injectMembers(ProductDetailActivity instance) {
    injectMProductDetailPresenter(instance, mProductDetailPresenterProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible within this package.
   */
  public static void injectMProductDetailPresenter(
      ProductDetailActivity instance, ProductDetailPresenter mProductDetailPresenter) {
    instance.mProductDetailPresenter = mProductDetailPresenter;
  }
}
