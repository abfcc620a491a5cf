/*
 * Sets ExpressActivity's @Inject presenter field. injectMembers takes one instance from the
 * Provider on each call and writes it straight into the package-visible field, which is why
 * mExpressPresenter is not private. ExpressActivity.inject triggers this through the
 * ActivityComponent.
 */
package com.belnolor.shopymbuy.mvp.ui.order;

import com.belnolor.shopymbuy.mvp.presenter.order.ExpressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressActivity_MembersInjector implements MembersInjector<ExpressActivity> {
  private final Provider<ExpressPresenter> mExpressPresenterProvider;

  public ExpressActivity_MembersInjector(Provider<ExpressPresenter> mExpressPresenterProvider) {
    this.mExpressPresenterProvider = mExpressPresenterProvider;
  }

  public static MembersInjector<ExpressActivity> create(
      Provider<ExpressPresenter> mExpressPresenterProvider) {
    return new ExpressActivity_MembersInjector(mExpressPresenterProvider);
  }

  @Override
  public void injectMembers(ExpressActivity instance) {
    injectMExpressPresenter(instance, mExpressPresenterProvider.get());
  }

  public static void injectMExpressPresenter(ExpressActivity instance, 
      ExpressPresenter mExpressPresenter) {
    instance.mExpressPresenter = mExpressPresenter;
  }
}
