/*
 * Dagger MembersInjector for FlashGoSearchActivity: it keeps a Provider of FlashgoSearchPresenter
 * and writes one instance into the activity's mPresenter field whenever injectMembers runs.
 */
package com.belnolor.shopymbuy.mvp.ui.flashgo;

import com.belnolor.shopymbuy.mvp.presenter.flashgo.FlashgoSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlashGoSearchActivity_MembersInjector implements MembersInjector<FlashGoSearchActivity> {
  private final Provider<FlashgoSearchPresenter> mPresenterProvider;

  public FlashGoSearchActivity_MembersInjector(Provider<FlashgoSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FlashGoSearchActivity> create(
      Provider<FlashgoSearchPresenter> mPresenterProvider) {
    return new FlashGoSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FlashGoSearchActivity instance) {
    // A fresh get() on every call; the provider's scope decides whether the same presenter comes
    // back.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FlashGoSearchActivity instance,
      FlashgoSearchPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
