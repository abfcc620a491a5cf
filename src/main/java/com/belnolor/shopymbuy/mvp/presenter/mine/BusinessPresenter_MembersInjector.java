/*
 * Dagger MembersInjector that fills the mContext field of a BusinessPresenter after it is built.
 * injectMembers takes a Context from the provider on each call, while the static injectMContext
 * assigns a given Context directly. That works because the field is package-private and this class
 * is in the same package.
 */
package com.belnolor.shopymbuy.mvp.presenter.mine;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessPresenter_MembersInjector implements MembersInjector<BusinessPresenter> {
  private final Provider<Context> mContextProvider;

  public BusinessPresenter_MembersInjector(Provider<Context> mContextProvider) {

    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<BusinessPresenter> create(Provider<Context> mContextProvider) {
    return new BusinessPresenter_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(BusinessPresenter instance) {

    injectMContext(instance, mContextProvider.get());
  }

  public static void injectMContext(BusinessPresenter instance, Context mContext) {
    instance.mContext = mContext;
  }
}
