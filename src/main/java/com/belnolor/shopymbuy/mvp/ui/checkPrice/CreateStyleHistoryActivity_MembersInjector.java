package com.belnolor.shopymbuy.mvp.ui.checkPrice;

import com.belnolor.shopymbuy.mvp.presenter.checkPrice.CreateStyleHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateStyleHistoryActivity_MembersInjector implements MembersInjector<CreateStyleHistoryActivity> {
  private final Provider<CreateStyleHistoryPresenter> mPresenterProvider;

  public CreateStyleHistoryActivity_MembersInjector(Provider<CreateStyleHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateStyleHistoryActivity> create(Provider<CreateStyleHistoryPresenter> mPresenterProvider) {
    return new CreateStyleHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateStyleHistoryActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CreateStyleHistoryActivity instance, CreateStyleHistoryPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
