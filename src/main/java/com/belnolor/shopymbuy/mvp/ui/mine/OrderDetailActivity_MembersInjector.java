/*
 * Supplies an OrderDetailActivity with its presenter. injectMembers takes one OrderDetailPresenter
 * from the Provider and assigns it to the activity's package-visible mOrderDetailPresenter field.
 * The static injectMOrderDetailPresenter lets a caller assign an existing presenter without a
 * Provider.
 */
package com.belnolor.shopymbuy.mvp.ui.mine;

import com.belnolor.shopymbuy.mvp.presenter.mine.OrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
  private final Provider<OrderDetailPresenter> mOrderDetailPresenterProvider;

  public OrderDetailActivity_MembersInjector(Provider<OrderDetailPresenter> mOrderDetailPresenterProvider) {
    this.mOrderDetailPresenterProvider = mOrderDetailPresenterProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(
      Provider<OrderDetailPresenter> mOrderDetailPresenterProvider) {
    return new OrderDetailActivity_MembersInjector(mOrderDetailPresenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    // Each call takes a fresh get() from the Provider, so whether presenters are shared across
    // activities depends on that Provider's binding.
    injectMOrderDetailPresenter(instance, mOrderDetailPresenterProvider.get());
  }

  public static void injectMOrderDetailPresenter(OrderDetailActivity instance,
      OrderDetailPresenter mOrderDetailPresenter) {
    instance.mOrderDetailPresenter = mOrderDetailPresenter;
  }
}
