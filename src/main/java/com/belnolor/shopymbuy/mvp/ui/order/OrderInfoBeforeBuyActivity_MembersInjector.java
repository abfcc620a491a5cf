/*
 * Sets OrderInfoBeforeBuyActivity's @Inject presenter field. injectMembers takes one instance from
 * the Provider per call and assigns it directly, so the activity's field must stay non-private.
 * The activity's inject method triggers this through the ActivityComponent before initView uses
 * the presenter.
 */
package com.belnolor.shopymbuy.mvp.ui.order;

import com.belnolor.shopymbuy.mvp.presenter.order.OrderInfoBeforeBuyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderInfoBeforeBuyActivity_MembersInjector implements MembersInjector<OrderInfoBeforeBuyActivity> {
  private final Provider<OrderInfoBeforeBuyPresenter> mOrderInfoBeforeBuyPresenterProvider;

  public OrderInfoBeforeBuyActivity_MembersInjector(Provider<OrderInfoBeforeBuyPresenter> mOrderInfoBeforeBuyPresenterProvider) {
    this.mOrderInfoBeforeBuyPresenterProvider = mOrderInfoBeforeBuyPresenterProvider;
  }

  public static MembersInjector<OrderInfoBeforeBuyActivity> create(
      Provider<OrderInfoBeforeBuyPresenter> mOrderInfoBeforeBuyPresenterProvider) {
    return new OrderInfoBeforeBuyActivity_MembersInjector(mOrderInfoBeforeBuyPresenterProvider);
  }

  @Override
  public void injectMembers(OrderInfoBeforeBuyActivity instance) {
    // Each injection takes a fresh get() from the Provider; whether that is a new or a shared
    // presenter depends on the Provider.
    injectMOrderInfoBeforeBuyPresenter(instance, mOrderInfoBeforeBuyPresenterProvider.get());
  }

  public static void injectMOrderInfoBeforeBuyPresenter(OrderInfoBeforeBuyActivity instance,
      OrderInfoBeforeBuyPresenter mOrderInfoBeforeBuyPresenter) {
    instance.mOrderInfoBeforeBuyPresenter = mOrderInfoBeforeBuyPresenter;
  }
}
