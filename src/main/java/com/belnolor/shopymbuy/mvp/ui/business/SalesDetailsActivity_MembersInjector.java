/*
 * Sets SalesDetailsActivity.mPresenter, typed SalesVolumeDetailPresenter, to whatever the provider
 * returns; the activity must not read the field until injectMembers has run.
 */
package com.belnolor.shopymbuy.mvp.ui.business;

import com.belnolor.shopymbuy.mvp.presenter.business.SalesVolumeDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesDetailsActivity_MembersInjector implements MembersInjector<SalesDetailsActivity> {
  private final Provider<SalesVolumeDetailPresenter> mPresenterProvider;

  public SalesDetailsActivity_MembersInjector(Provider<SalesVolumeDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SalesDetailsActivity> create(Provider<SalesVolumeDetailPresenter> mPresenterProvider) {
    return new SalesDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SalesDetailsActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so the field can be set from a presenter already at hand, bypassing the provider; the
   * field must be non-private for this assignment.
   */
  public static void injectMPresenter(SalesDetailsActivity instance, SalesVolumeDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
