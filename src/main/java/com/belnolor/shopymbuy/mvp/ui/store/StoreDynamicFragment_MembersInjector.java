/*
 * Gives StoreDynamicFragment its StoreDynamicPresenter for Dagger, in the same way as the activity
 * injectors here. create wraps the provider, injectMembers fetches a presenter from it, and
 * injectMPresenter stores that presenter in the fragment's mPresenter.
 */
package com.belnolor.shopymbuy.mvp.ui.store;

import com.belnolor.shopymbuy.mvp.presenter.store.StoreDynamicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreDynamicFragment_MembersInjector implements MembersInjector<StoreDynamicFragment>{
  private final Provider<StoreDynamicPresenter> mPresenterProvider;

  public StoreDynamicFragment_MembersInjector(Provider<StoreDynamicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreDynamicFragment> create(Provider<StoreDynamicPresenter> mPresenterProvider) {
    return new StoreDynamicFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreDynamicFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Because this method is static, a caller can set the field with any presenter, without going
   * through a provider.
   */
  public static void injectMPresenter(StoreDynamicFragment instance, StoreDynamicPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
