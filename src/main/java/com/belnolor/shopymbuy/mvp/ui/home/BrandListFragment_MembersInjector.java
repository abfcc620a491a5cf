/*
 * Fills BrandListFragment's injected presenter field from a Provider. create wraps the provider,
 * and injectMembers fetches one presenter and passes it to the static setter. The setter writes
 * the field directly and can also be called on its own with a ready presenter.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import com.belnolor.shopymbuy.mvp.presenter.home.BrandListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandListFragment_MembersInjector implements MembersInjector<BrandListFragment> {
  private final Provider<BrandListPresenter> mBrandListPresenterProvider;

  public BrandListFragment_MembersInjector(Provider<BrandListPresenter> mBrandListPresenterProvider) {
    this.mBrandListPresenterProvider = mBrandListPresenterProvider;
  }

  public static MembersInjector<BrandListFragment> create(
      Provider<BrandListPresenter> mBrandListPresenterProvider) {
    return new BrandListFragment_MembersInjector(mBrandListPresenterProvider);
  }

  @Override
  public void injectMembers(BrandListFragment instance) {
    // The provider is asked on every call, so whether fragments share one presenter depends on how
    // the provider is scoped.
    injectMBrandListPresenter(instance, mBrandListPresenterProvider.get());
  }

  public static void injectMBrandListPresenter(
      BrandListFragment instance, BrandListPresenter mBrandListPresenter) {
    instance.mBrandListPresenter = mBrandListPresenter;
  }
}
