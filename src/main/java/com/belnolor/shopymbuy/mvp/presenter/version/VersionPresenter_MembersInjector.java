/*
 * Assigns the Context field of an existing VersionPresenter. injectMembers takes a context from
 * the provider on each call, and the static injectMContext, also used by VersionPresenter_Factory,
 * writes a given one directly.
 */
package com.belnolor.shopymbuy.mvp.presenter.version;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VersionPresenter_MembersInjector implements MembersInjector<VersionPresenter> {
  private final Provider<Context> mContextProvider;

  public VersionPresenter_MembersInjector(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<VersionPresenter> create(Provider<Context> mContextProvider) {
    return new VersionPresenter_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(VersionPresenter instance) {
    injectMContext(instance, mContextProvider.get());
  }

  public static void injectMContext(VersionPresenter instance, Context mContext) {
    // This direct write only compiles while mContext keeps package access and this class stays in
    // the presenter's package.
    instance.mContext = mContext;
  }
}
