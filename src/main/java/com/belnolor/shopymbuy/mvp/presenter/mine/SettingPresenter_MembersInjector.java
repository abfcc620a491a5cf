/*
 * Dagger members injector that writes a Context into SettingPresenter's package-visible mContext
 * field. injectMembers fetches the context from the provider on each call, and the static
 * injectMContext does the assignment; SettingPresenter_Factory also calls it.
 */
package com.belnolor.shopymbuy.mvp.presenter.mine;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPresenter_MembersInjector
    implements MembersInjector<SettingPresenter> {
  private final Provider<Context> mContextProvider;

  public SettingPresenter_MembersInjector(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<SettingPresenter> create(Provider<Context> mContextProvider) {
    return new SettingPresenter_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(SettingPresenter instance) {
    injectMContext(instance, mContextProvider.get());
  }

  public static void injectMContext(SettingPresenter instance, Context mContext) {
    // A direct field write, possible because mContext has package access and both classes share a
    // package.
    instance.mContext = mContext;
  }
}
