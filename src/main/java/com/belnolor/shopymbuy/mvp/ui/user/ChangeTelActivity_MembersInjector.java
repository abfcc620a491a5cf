/*
 * Sets ChangeTelActivity's mChangeTelPresenter for Dagger. The provider stored from the
 * constructor or from create yields one presenter per injectMembers call, and the static
 * injectMChangeTelPresenter writes it into the field.
 */
package com.belnolor.shopymbuy.mvp.ui.user;

import com.belnolor.shopymbuy.mvp.presenter.user.ChangeTelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ChangeTelActivity_MembersInjector implements MembersInjector<ChangeTelActivity> {
  private final Provider<ChangeTelPresenter> mChangeTelPresenterProvider;

  public ChangeTelActivity_MembersInjector(
      Provider<ChangeTelPresenter> mChangeTelPresenterProvider) {
    this.mChangeTelPresenterProvider = mChangeTelPresenterProvider;
  }

  public static MembersInjector<ChangeTelActivity> create(
      Provider<ChangeTelPresenter> mChangeTelPresenterProvider) {
    return new ChangeTelActivity_MembersInjector(mChangeTelPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeTelActivity instance) {
    // The field is null until this runs, so the activity's initView must come after it.
    injectMChangeTelPresenter(instance, mChangeTelPresenterProvider.get());
  }

  public static void injectMChangeTelPresenter(
      ChangeTelActivity instance, ChangeTelPresenter mChangeTelPresenter) {
    instance.mChangeTelPresenter = mChangeTelPresenter;
  }
}
