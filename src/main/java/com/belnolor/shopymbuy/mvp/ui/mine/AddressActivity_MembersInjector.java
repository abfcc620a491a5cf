/*
 * Fills AddressActivity's presenter field from a Provider, calling get() once for each
 * injectMembers call. The static writer sets the package-private field directly, which is why it
 * lives in the same package.
 */
package com.belnolor.shopymbuy.mvp.ui.mine;

import com.belnolor.shopymbuy.mvp.presenter.mine.AddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressActivity_MembersInjector implements MembersInjector<AddressActivity> {
  private final Provider<AddressPresenter> mAddressPresenterProvider;

  public AddressActivity_MembersInjector(Provider<AddressPresenter> mAddressPresenterProvider) {
    this.mAddressPresenterProvider = mAddressPresenterProvider;
  }

  public static MembersInjector<AddressActivity> create(
      Provider<AddressPresenter> mAddressPresenterProvider) {
    return new AddressActivity_MembersInjector(mAddressPresenterProvider);
  }

  @Override
  public void injectMembers(AddressActivity instance) {
    // The activity's inject step runs this before initView, which depends on the presenter being
    // set.
    injectMAddressPresenter(instance, mAddressPresenterProvider.get());
  }

  public static void injectMAddressPresenter(
      AddressActivity instance, AddressPresenter mAddressPresenter) {
    instance.mAddressPresenter = mAddressPresenter;
  }
}
