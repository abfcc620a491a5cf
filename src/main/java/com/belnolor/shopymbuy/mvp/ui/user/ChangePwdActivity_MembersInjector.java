/*
 * Fills ChangePwdActivity's mChangePwdPresenter for Dagger. The stored provider is asked for a
 * presenter on each injectMembers call, and the static injectMChangePwdPresenter assigns it to the
 * activity field.
 */
package com.belnolor.shopymbuy.mvp.ui.user;

import com.belnolor.shopymbuy.mvp.presenter.user.ChangePwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ChangePwdActivity_MembersInjector implements MembersInjector<ChangePwdActivity> {
  private final Provider<ChangePwdPresenter> mChangePwdPresenterProvider;

  public ChangePwdActivity_MembersInjector(
      Provider<ChangePwdPresenter> mChangePwdPresenterProvider) {
    this.mChangePwdPresenterProvider = mChangePwdPresenterProvider;
  }

  public static MembersInjector<ChangePwdActivity> create(
      Provider<ChangePwdPresenter> mChangePwdPresenterProvider) {
    return new ChangePwdActivity_MembersInjector(mChangePwdPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePwdActivity instance) {
    // The activity's presenter calls in initView depend on this having run first, because the
    // field is null until then.
    injectMChangePwdPresenter(instance, mChangePwdPresenterProvider.get());
  }

  public static void injectMChangePwdPresenter(
      ChangePwdActivity instance, ChangePwdPresenter mChangePwdPresenter) {
    instance.mChangePwdPresenter = mChangePwdPresenter;
  }
}
