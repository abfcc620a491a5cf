/*
 * Fills RegisterActivity's presenter field through Dagger's MembersInjector interface. It calls
 * the held Provider's get() on every injectMembers, so the provider's scope decides whether
 * presenters are shared.
 */
package com.belnolor.shopymbuy.mvp.ui.user;

import com.belnolor.shopymbuy.mvp.presenter.user.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterPresenter> mRegisterPresenterProvider;

  public RegisterActivity_MembersInjector(Provider<RegisterPresenter> mRegisterPresenterProvider) {
    this.mRegisterPresenterProvider = mRegisterPresenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterPresenter> mRegisterPresenterProvider) {
    return new RegisterActivity_MembersInjector(mRegisterPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    injectMRegisterPresenter(instance, mRegisterPresenterProvider.get());
  }

  public static void injectMRegisterPresenter(RegisterActivity instance,
      RegisterPresenter mRegisterPresenter) {
    // A direct field write, so mRegisterPresenter must stay non-private and in this package.
    instance.mRegisterPresenter = mRegisterPresenter;
  }
}
