/*
 * Sets ChangeEmailActivity's mChangeEmailPresenter for Dagger. The provider kept from the
 * constructor or from create is asked for a presenter on each injectMembers call, and the static
 * injectMChangeEmailPresenter writes that presenter into the field.
 */
package com.belnolor.shopymbuy.mvp.ui.user;

import com.belnolor.shopymbuy.mvp.presenter.user.ChangeEmailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ChangeEmailActivity_MembersInjector implements MembersInjector<ChangeEmailActivity> {
  private final Provider<ChangeEmailPresenter> mChangeEmailPresenterProvider;

  public ChangeEmailActivity_MembersInjector(
      Provider<ChangeEmailPresenter> mChangeEmailPresenterProvider) {
    this.mChangeEmailPresenterProvider = mChangeEmailPresenterProvider;
  }

  public static MembersInjector<ChangeEmailActivity> create(
      Provider<ChangeEmailPresenter> mChangeEmailPresenterProvider) {
    return new ChangeEmailActivity_MembersInjector(mChangeEmailPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeEmailActivity instance) {
    // Until this runs, the field stays null, and the activity's initView would fail if it ran
    // first.
    injectMChangeEmailPresenter(instance, mChangeEmailPresenterProvider.get());
  }

  public static void injectMChangeEmailPresenter(
      ChangeEmailActivity instance, ChangeEmailPresenter mChangeEmailPresenter) {
    instance.mChangeEmailPresenter = mChangeEmailPresenter;
  }
}
