/*
 * Dagger injector for HomeRecommendChildFragment that sets its mHomeRecommendChildPresenter field.
 * The instance holds the provider. injectMembers pulls one presenter per call and hands it to the
 * static setter. The setter writes the field directly, which works only while the field stays
 * non-private and the fragment stays in this package.
 */
package com.belnolor.shopymbuy.mvp.ui.home.categories;

import com.belnolor.shopymbuy.mvp.presenter.home.HomeRecommendChildPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeRecommendChildFragment_MembersInjector implements MembersInjector<HomeRecommendChildFragment> {
  private final Provider<HomeRecommendChildPresenter> mHomeRecommendChildPresenterProvider;

  public HomeRecommendChildFragment_MembersInjector(
      Provider<HomeRecommendChildPresenter> mHomeRecommendChildPresenterProvider) {
    this.mHomeRecommendChildPresenterProvider = mHomeRecommendChildPresenterProvider;
  }

  public static MembersInjector<HomeRecommendChildFragment> create(
      Provider<HomeRecommendChildPresenter> mHomeRecommendChildPresenterProvider) {
    return new HomeRecommendChildFragment_MembersInjector(mHomeRecommendChildPresenterProvider);
  }

  @Override
  public void injectMembers(HomeRecommendChildFragment instance) {
    // Repeated injection gets a new or a shared presenter according to how the provider is scoped.
    injectMHomeRecommendChildPresenter(instance, mHomeRecommendChildPresenterProvider.get());
  }

  public static void injectMHomeRecommendChildPresenter(HomeRecommendChildFragment instance,
      HomeRecommendChildPresenter mHomeRecommendChildPresenter) {
    instance.mHomeRecommendChildPresenter = mHomeRecommendChildPresenter;
  }
}
