/*
 * Sets LoginActivity's mLoginPresenter field from a Provider. create or the constructor stores the
 * provider, and each injectMembers call takes one presenter from it and assigns it through
 * injectMLoginPresenter.
 */
package com.belnolor.shopymbuy.mvp.ui.user;

import com.belnolor.shopymbuy.mvp.presenter.user.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> mLoginPresenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> mLoginPresenterProvider) {
    this.mLoginPresenterProvider = mLoginPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> mLoginPresenterProvider) {
    return new LoginActivity_MembersInjector(mLoginPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectMLoginPresenter(instance, mLoginPresenterProvider.get());
  }

  public static void injectMLoginPresenter(LoginActivity instance, LoginPresenter mLoginPresenter) {
    // The direct assignment only compiles because the field is not private and this class is in
    // the same package.
    instance.mLoginPresenter = mLoginPresenter;
  }
}
