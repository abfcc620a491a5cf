/*
 * Fills BusinessPublishActivity's mPresenter from a Provider; injectMembers takes one presenter
 * from the provider per call and writes it into the field, which therefore must be visible in this
 * package.
 */
package com.belnolor.shopymbuy.mvp.ui.business;

import com.belnolor.shopymbuy.mvp.presenter.business.BusinessPublishPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessPublishActivity_MembersInjector implements MembersInjector<BusinessPublishActivity> {
  private final Provider<BusinessPublishPresenter> mPresenterProvider;

  public BusinessPublishActivity_MembersInjector(Provider<BusinessPublishPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BusinessPublishActivity> create(Provider<BusinessPublishPresenter> mPresenterProvider) {
    return new BusinessPublishActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusinessPublishActivity instance) {
    // A new get() on each call, so whether two activities share a presenter depends on the
    // provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(BusinessPublishActivity instance, BusinessPublishPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
