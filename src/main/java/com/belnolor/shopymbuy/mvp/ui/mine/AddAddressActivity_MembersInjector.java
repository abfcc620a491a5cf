/*
 * Sets the injected presenter on an AddAddressActivity. injectMembers takes a fresh value from the
 * provider for each call and writes it straight into the activity's package-visible field.
 */
package com.belnolor.shopymbuy.mvp.ui.mine;

import com.belnolor.shopymbuy.mvp.presenter.mine.AddAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAddressActivity_MembersInjector implements MembersInjector<AddAddressActivity> {
  private final Provider<AddAddressPresenter> mAddAddressPresenterProvider;

  public AddAddressActivity_MembersInjector(
      Provider<AddAddressPresenter> mAddAddressPresenterProvider) {
    this.mAddAddressPresenterProvider = mAddAddressPresenterProvider;
  }

  public static MembersInjector<AddAddressActivity> create(
      Provider<AddAddressPresenter> mAddAddressPresenterProvider) {
    return new AddAddressActivity_MembersInjector(mAddAddressPresenterProvider);
  }

  @Override
  public void injectMembers(AddAddressActivity instance) {
    // Fetches from the provider on every call, so each injected activity gets whatever instance
    // the provider supplies at that moment.
    injectMAddAddressPresenter(instance, mAddAddressPresenterProvider.get());
  }

  public static void injectMAddAddressPresenter(AddAddressActivity instance,
      AddAddressPresenter mAddAddressPresenter) {
    instance.mAddAddressPresenter = mAddAddressPresenter;
  }
}
