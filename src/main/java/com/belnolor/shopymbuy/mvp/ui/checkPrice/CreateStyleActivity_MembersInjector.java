package com.belnolor.shopymbuy.mvp.ui.checkPrice;

import com.belnolor.shopymbuy.mvp.presenter.checkPrice.CheckPriceCreateStylePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateStyleActivity_MembersInjector implements MembersInjector<CreateStyleActivity> {
  private final Provider<CheckPriceCreateStylePresenter> mPresenterProvider;

  public CreateStyleActivity_MembersInjector(Provider<CheckPriceCreateStylePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateStyleActivity> create(Provider<CheckPriceCreateStylePresenter> mPresenterProvider) {
    return new CreateStyleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateStyleActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CreateStyleActivity instance, CheckPriceCreateStylePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
