/*
 * Supplies SalesVolumeSearchActivity with a SalesVolumeSearchPresenter through its mPresenter
 * field; injectMembers takes the presenter from the provider and delegates to the static writer.
 */
package com.belnolor.shopymbuy.mvp.ui.business;

import com.belnolor.shopymbuy.mvp.presenter.business.SalesVolumeSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesVolumeSearchActivity_MembersInjector implements MembersInjector<SalesVolumeSearchActivity> {
  private final Provider<SalesVolumeSearchPresenter> mPresenterProvider;

  public SalesVolumeSearchActivity_MembersInjector(Provider<SalesVolumeSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SalesVolumeSearchActivity> create(Provider<SalesVolumeSearchPresenter> mPresenterProvider) {
    return new SalesVolumeSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SalesVolumeSearchActivity instance) {
    // Until this runs, mPresenter keeps its default value, null for a reference field.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * No null check: whatever the caller passes, including null, is stored.
   */
  public static void injectMPresenter(SalesVolumeSearchActivity instance, SalesVolumeSearchPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
