/*
 * Dagger injector that writes a HomeRecommendPresenter into RecommendFragment's
 * mHomeRecommendPresenter field. create and the constructor both just store the provider.
 * injectMembers takes one instance from it per call, and the static setter performs the direct
 * field write, so the field must stay visible to this package.
 */
package com.belnolor.shopymbuy.mvp.ui.home.categories;

import com.belnolor.shopymbuy.mvp.presenter.home.HomeRecommendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendFragment_MembersInjector implements MembersInjector<RecommendFragment> {
  private final Provider<HomeRecommendPresenter> mHomeRecommendPresenterProvider;

  public RecommendFragment_MembersInjector(
      Provider<HomeRecommendPresenter> mHomeRecommendPresenterProvider) {
    this.mHomeRecommendPresenterProvider = mHomeRecommendPresenterProvider;
  }

  public static MembersInjector<RecommendFragment> create(
      Provider<HomeRecommendPresenter> mHomeRecommendPresenterProvider) {
    return new RecommendFragment_MembersInjector(mHomeRecommendPresenterProvider);
  }

  @Override
  public void injectMembers(RecommendFragment instance) {
    // The provider's scope decides whether this is a new or a shared presenter.
    injectMHomeRecommendPresenter(instance, mHomeRecommendPresenterProvider.get());
  }

  public static void injectMHomeRecommendPresenter(RecommendFragment instance,
      HomeRecommendPresenter mHomeRecommendPresenter) {
    instance.mHomeRecommendPresenter = mHomeRecommendPresenter;
  }
}
