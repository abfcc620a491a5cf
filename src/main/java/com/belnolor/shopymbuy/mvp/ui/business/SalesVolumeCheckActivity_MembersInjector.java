/*
 * Injects one field, mCheckPresenter, into SalesVolumeCheckActivity; its name differs from the
 * other screens' mPresenter, so this injector and the activity field must be renamed together.
 */
package com.belnolor.shopymbuy.mvp.ui.business;

import com.belnolor.shopymbuy.mvp.presenter.business.SalesVolumeCheckPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesVolumeCheckActivity_MembersInjector implements MembersInjector<SalesVolumeCheckActivity> {
  private final Provider<SalesVolumeCheckPresenter> mCheckPresenterProvider;

  public SalesVolumeCheckActivity_MembersInjector(Provider<SalesVolumeCheckPresenter> mCheckPresenterProvider) {
    this.mCheckPresenterProvider = mCheckPresenterProvider;
  }

  public static MembersInjector<SalesVolumeCheckActivity> create(Provider<SalesVolumeCheckPresenter> mCheckPresenterProvider) {
    return new SalesVolumeCheckActivity_MembersInjector(mCheckPresenterProvider);
  }

  @Override
  public void injectMembers(SalesVolumeCheckActivity instance) {
    // Asks the provider once per call; running injectMembers twice replaces the presenter held
    // before.
    injectMCheckPresenter(instance, mCheckPresenterProvider.get());
  }

  /**
   * Plain field write, so mCheckPresenter needs package or wider access.
   */
  public static void injectMCheckPresenter(SalesVolumeCheckActivity instance, SalesVolumeCheckPresenter mCheckPresenter) {
    instance.mCheckPresenter = mCheckPresenter;
  }
}
