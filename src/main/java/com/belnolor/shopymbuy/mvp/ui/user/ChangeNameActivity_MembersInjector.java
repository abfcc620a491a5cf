/*
 * Lets Dagger fill ChangeNameActivity's mChangeNamePresenter. The provider kept at construction or
 * given to create supplies one presenter per injectMembers call, and injectMChangeNamePresenter
 * assigns it directly to the activity field.
 */
package com.belnolor.shopymbuy.mvp.ui.user;

import com.belnolor.shopymbuy.mvp.presenter.user.ChangeNamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ChangeNameActivity_MembersInjector implements MembersInjector<ChangeNameActivity> {
  private final Provider<ChangeNamePresenter> mChangeNamePresenterProvider;

  public ChangeNameActivity_MembersInjector(
      Provider<ChangeNamePresenter> mChangeNamePresenterProvider) {
    this.mChangeNamePresenterProvider = mChangeNamePresenterProvider;
  }

  public static MembersInjector<ChangeNameActivity> create(
      Provider<ChangeNamePresenter> mChangeNamePresenterProvider) {
    return new ChangeNameActivity_MembersInjector(mChangeNamePresenterProvider);
  }

  @Override
  public void injectMembers(ChangeNameActivity instance) {
    // Until this runs, mChangeNamePresenter is null, so initView cannot come before it.
    injectMChangeNamePresenter(instance, mChangeNamePresenterProvider.get());
  }

  public static void injectMChangeNamePresenter(
      ChangeNameActivity instance, ChangeNamePresenter mChangeNamePresenter) {
    instance.mChangeNamePresenter = mChangeNamePresenter;
  }
}
