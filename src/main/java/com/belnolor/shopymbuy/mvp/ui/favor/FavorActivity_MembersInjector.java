/*
 * Dagger MembersInjector that sets FavorActivity's @Inject field mFavorPresenter from a Provider;
 * injectMembers takes one presenter from the provider and passes it to the static setter.
 */
package com.belnolor.shopymbuy.mvp.ui.favor;

import com.belnolor.shopymbuy.mvp.presenter.favor.FavorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavorActivity_MembersInjector implements MembersInjector<FavorActivity> {
  private final Provider<FavorPresenter> mFavorPresenterProvider;

  public FavorActivity_MembersInjector(Provider<FavorPresenter> mFavorPresenterProvider) {
    this.mFavorPresenterProvider = mFavorPresenterProvider;
  }

  public static MembersInjector<FavorActivity> create(
      Provider<FavorPresenter> mFavorPresenterProvider) {
    return new FavorActivity_MembersInjector(mFavorPresenterProvider);
  }

  @Override
  public void injectMembers(FavorActivity instance) {
    // Each call asks the provider again, so whether activities share a presenter depends on the
    // provider's scope.
    injectMFavorPresenter(instance, mFavorPresenterProvider.get());
  }

  public static void injectMFavorPresenter(FavorActivity instance,
      FavorPresenter mFavorPresenter) {
    instance.mFavorPresenter = mFavorPresenter;
  }
}
