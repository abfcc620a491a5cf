/*
 * Sets MsgDetailActivity's mMsgDetailPresenter field from a Provider. injectMembers takes a
 * presenter from the Provider on each call and assigns it through the static
 * injectMMsgDetailPresenter, so the field must hold a value before initView uses it.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import com.belnolor.shopymbuy.mvp.presenter.home.MsgDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgDetailActivity_MembersInjector implements MembersInjector<MsgDetailActivity> {
  private final Provider<MsgDetailPresenter> mMsgDetailPresenterProvider;

  public MsgDetailActivity_MembersInjector(
      Provider<MsgDetailPresenter> mMsgDetailPresenterProvider) {
    this.mMsgDetailPresenterProvider = mMsgDetailPresenterProvider;
  }

  public static MembersInjector<MsgDetailActivity> create(
      Provider<MsgDetailPresenter> mMsgDetailPresenterProvider) {
    return new MsgDetailActivity_MembersInjector(mMsgDetailPresenterProvider);
  }

  @Override
  public void injectMembers(MsgDetailActivity instance) {
    // Each call asks the Provider again. Whether the instance is new or shared depends on how the
    // Provider is bound.
    injectMMsgDetailPresenter(instance, mMsgDetailPresenterProvider.get());
  }

  public static void injectMMsgDetailPresenter(
      MsgDetailActivity instance, MsgDetailPresenter mMsgDetailPresenter) {
    instance.mMsgDetailPresenter = mMsgDetailPresenter;
  }
}
