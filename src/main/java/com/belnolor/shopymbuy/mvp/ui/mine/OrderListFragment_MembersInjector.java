/*
 * Fills OrderListFragment's @Inject field mOrderListPresenter by calling the provider's get() once
 * for each injectMembers call. OrderListFragment.inject reaches it through the fragment component,
 * and it must run before initView. Until then, setChoose sees a null presenter and only stores its
 * values.
 */
package com.belnolor.shopymbuy.mvp.ui.mine;

import com.belnolor.shopymbuy.mvp.presenter.mine.OrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListFragment_MembersInjector implements MembersInjector<OrderListFragment> {
  private final Provider<OrderListPresenter> mOrderListPresenterProvider;

  public OrderListFragment_MembersInjector(Provider<OrderListPresenter> mOrderListPresenterProvider) {
    this.mOrderListPresenterProvider = mOrderListPresenterProvider;
  }

  public static MembersInjector<OrderListFragment> create(
      Provider<OrderListPresenter> mOrderListPresenterProvider) {
    return new OrderListFragment_MembersInjector(mOrderListPresenterProvider);
  }

  @Override
  public void injectMembers(OrderListFragment instance) {
    injectMOrderListPresenter(instance, mOrderListPresenterProvider.get());
  }

  public static void injectMOrderListPresenter(
      OrderListFragment instance, OrderListPresenter mOrderListPresenter) {
    // Assigns the field directly, which is why the field is package-private.
    instance.mOrderListPresenter = mOrderListPresenter;
  }
}
