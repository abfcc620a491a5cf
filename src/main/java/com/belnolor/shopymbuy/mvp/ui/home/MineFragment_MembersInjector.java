/*
 * Implements Dagger's MembersInjector for MineFragment. Each injectMembers call asks the stored
 * Provider for a MinePresenter and writes it straight into the fragment's package-private
 * mMinePresenter field through injectMMinePresenter. create is a static factory equivalent to the
 * constructor.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import com.belnolor.shopymbuy.mvp.presenter.home.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MinePresenter> mMinePresenterProvider;

  public MineFragment_MembersInjector(Provider<MinePresenter> mMinePresenterProvider) {
    this.mMinePresenterProvider = mMinePresenterProvider;
  }

  public static MembersInjector<MineFragment> create(
      Provider<MinePresenter> mMinePresenterProvider) {
    return new MineFragment_MembersInjector(mMinePresenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    injectMMinePresenter(instance, mMinePresenterProvider.get());
  }

  public static void injectMMinePresenter(MineFragment instance,
      MinePresenter mMinePresenter) {
    instance.mMinePresenter = mMinePresenter;
  }
}
