/*
 * Fills OrderForActivity's @Inject field mOrderForPresenter by calling the provider's get() once
 * for each injectMembers call. OrderForActivity.inject reaches it through the activity component,
 * and it must run before initView, which uses the presenter.
 */
package com.belnolor.shopymbuy.mvp.ui.mine;

import com.belnolor.shopymbuy.mvp.presenter.mine.OrderForPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderForActivity_MembersInjector implements MembersInjector<OrderForActivity> {
  private final Provider<OrderForPresenter> mOrderForPresenterProvider;

  public OrderForActivity_MembersInjector(Provider<OrderForPresenter> mOrderForPresenterProvider) {
    this.mOrderForPresenterProvider = mOrderForPresenterProvider;
  }

  public static MembersInjector<OrderForActivity> create(
      Provider<OrderForPresenter> mOrderForPresenterProvider) {
    return new OrderForActivity_MembersInjector(mOrderForPresenterProvider);
  }

  @Override
  public void injectMembers(OrderForActivity instance) {
    injectMOrderForPresenter(instance, mOrderForPresenterProvider.get());
  }

  public static void injectMOrderForPresenter(
      OrderForActivity instance, OrderForPresenter mOrderForPresenter) {
    // Assigns the field directly, which is why the field is package-private rather than private.
    instance.mOrderForPresenter = mOrderForPresenter;
  }
}
