/*
 * Fills MainActivity's two injected presenter fields from providers. injectMembers takes one
 * instance from each provider per call and assigns it through the static setters. Those setters
 * can also be called on their own for a single field.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import com.belnolor.shopymbuy.mvp.presenter.home.MainPresenter;
import com.belnolor.shopymbuy.mvp.presenter.version.VersionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> mMainPresenterProvider;

  private final Provider<VersionPresenter> mVersionPresenterProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> mMainPresenterProvider, Provider<VersionPresenter> mVersionPresenterProvider) {
    this.mMainPresenterProvider = mMainPresenterProvider;
    this.mVersionPresenterProvider = mVersionPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresenter> mMainPresenterProvider, Provider<VersionPresenter> mVersionPresenterProvider) {
    return new MainActivity_MembersInjector(mMainPresenterProvider, mVersionPresenterProvider);
  }

  /**
   * Calls get() on each provider every time, so whether repeated injection reuses a presenter
   * depends on the providers' scope.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectMMainPresenter(instance, mMainPresenterProvider.get());
    injectMVersionPresenter(instance, mVersionPresenterProvider.get());
  }

  public static void injectMMainPresenter(MainActivity instance, MainPresenter mMainPresenter) {
    instance.mMainPresenter = mMainPresenter;
  }

  public static void injectMVersionPresenter(MainActivity instance,
      VersionPresenter mVersionPresenter) {
    instance.mVersionPresenter = mVersionPresenter;
  }
}
