/*
 * Sets MsgActivity's mMsgPresenter field from a Provider. injectMembers asks the Provider for a
 * presenter on each call and assigns it through the static injectMMsgPresenter, which can also be
 * called directly with a presenter already in hand.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import com.belnolor.shopymbuy.mvp.presenter.home.MsgPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgActivity_MembersInjector implements MembersInjector<MsgActivity> {
  private final Provider<MsgPresenter> mMsgPresenterProvider;

  public MsgActivity_MembersInjector(Provider<MsgPresenter> mMsgPresenterProvider) {
    this.mMsgPresenterProvider = mMsgPresenterProvider;
  }

  public static MembersInjector<MsgActivity> create(Provider<MsgPresenter> mMsgPresenterProvider) {
    return new MsgActivity_MembersInjector(mMsgPresenterProvider);
  }

  @Override
  public void injectMembers(MsgActivity instance) {
    injectMMsgPresenter(instance, mMsgPresenterProvider.get());
  }

  public static void injectMMsgPresenter(MsgActivity instance, MsgPresenter mMsgPresenter) {
    instance.mMsgPresenter = mMsgPresenter;
  }
}
