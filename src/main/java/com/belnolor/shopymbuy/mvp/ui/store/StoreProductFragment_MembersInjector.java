/*
 * Injects a StoreProductsPresenter into StoreProductFragment. The stored provider is read once per
 * injectMembers call, and the result goes through injectMPresenter into the fragment's mPresenter
 * field.
 */
package com.belnolor.shopymbuy.mvp.ui.store;

import com.belnolor.shopymbuy.mvp.presenter.store.StoreProductsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreProductFragment_MembersInjector implements MembersInjector<StoreProductFragment>{
  private final Provider<StoreProductsPresenter> mPresenterProvider;

  public StoreProductFragment_MembersInjector(Provider<StoreProductsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreProductFragment> create(Provider<StoreProductsPresenter> mPresenterProvider) {
    return new StoreProductFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreProductFragment instance) {
    // Whatever value the provider returns is written to the field as it is.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Any presenter already in the fragment's field is overwritten.
   */
  public static void injectMPresenter(StoreProductFragment instance, StoreProductsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
