/*
 * Fills the activity's presenter field through Dagger's MembersInjector interface. A Provider is
 * held, and get() is called on every injectMembers. Whether each activity gets a new presenter or
 * a shared one depends on that provider's scope.
 */
package com.belnolor.shopymbuy.mvp.ui.user;

import com.belnolor.shopymbuy.mvp.presenter.user.ForgetPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPwdActivity_MembersInjector implements MembersInjector<ForgetPwdActivity> {
  private final Provider<ForgetPwdPresenter> mForgetPwdPresenterProvider;

  public ForgetPwdActivity_MembersInjector(Provider<ForgetPwdPresenter> mForgetPwdPresenterProvider) {
    this.mForgetPwdPresenterProvider = mForgetPwdPresenterProvider;
  }

  public static MembersInjector<ForgetPwdActivity> create(Provider<ForgetPwdPresenter> mForgetPwdPresenterProvider) {
    return new ForgetPwdActivity_MembersInjector(mForgetPwdPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPwdActivity instance) {
    injectMForgetPwdPresenter(instance, mForgetPwdPresenterProvider.get());
  }

  public static void injectMForgetPwdPresenter(ForgetPwdActivity instance,
      ForgetPwdPresenter mForgetPwdPresenter) {
    // A direct field write, so mForgetPwdPresenter must stay non-private and in this package.
    instance.mForgetPwdPresenter = mForgetPwdPresenter;
  }
}
