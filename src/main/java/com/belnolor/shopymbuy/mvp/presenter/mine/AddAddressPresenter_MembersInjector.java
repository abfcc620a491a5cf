/*
 * Sets the package-private mContext field of an AddAddressPresenter after construction.
 * injectMembers pulls a Context from the provider on each call, while the static injectMContext
 * lets the factory pass a value it already holds; both overwrite any earlier value.
 */
package com.belnolor.shopymbuy.mvp.presenter.mine;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAddressPresenter_MembersInjector implements
    MembersInjector<AddAddressPresenter> {
  private final Provider<Context> mContextProvider;

  public AddAddressPresenter_MembersInjector(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<AddAddressPresenter> create(Provider<Context> mContextProvider) {
    return new AddAddressPresenter_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(AddAddressPresenter instance) {
    injectMContext(instance, mContextProvider.get());
  }

  public static void injectMContext(AddAddressPresenter instance, Context mContext) {
    // A direct write works because this class shares the presenter's package and the field has no
    // access modifier.
    instance.mContext = mContext;
  }
}
