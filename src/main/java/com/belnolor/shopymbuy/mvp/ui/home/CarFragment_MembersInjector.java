/*
 * Fills CarFragment's injected presenter field from a Provider. injectMembers calls get() once per
 * call and hands the result to the static setter. The setter assigns the field directly and can be
 * used with a presenter built elsewhere.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import com.belnolor.shopymbuy.mvp.presenter.home.CarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarFragment_MembersInjector implements MembersInjector<CarFragment> {
  private final Provider<CarPresenter> mCarPresenterProvider;

  public CarFragment_MembersInjector(Provider<CarPresenter> mCarPresenterProvider) {
    this.mCarPresenterProvider = mCarPresenterProvider;
  }

  public static MembersInjector<CarFragment> create(Provider<CarPresenter> mCarPresenterProvider) {
    return new CarFragment_MembersInjector(mCarPresenterProvider);
  }

  @Override
  public void injectMembers(CarFragment instance) {
    injectMCarPresenter(instance, mCarPresenterProvider.get());
  }

  public static void injectMCarPresenter(
      CarFragment instance, CarPresenter mCarPresenter) {
    instance.mCarPresenter = mCarPresenter;
  }
}
