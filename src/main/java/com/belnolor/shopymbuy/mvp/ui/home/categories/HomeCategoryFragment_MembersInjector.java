/*
 * Dagger injector that assigns a HomeCategoryPresenter to HomeCategoryFragment's
 * mHomeCatePresenter field. The provider is stored at construction, and create is a static factory
 * equivalent to the constructor. Each injectMembers call fetches an instance and passes it to the
 * static setter, which needs the field to be non-private and reachable from this package.
 */
package com.belnolor.shopymbuy.mvp.ui.home.categories;

import com.belnolor.shopymbuy.mvp.presenter.home.HomeCategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeCategoryFragment_MembersInjector implements MembersInjector<HomeCategoryFragment> {
  private final Provider<HomeCategoryPresenter> mHomeCatePresenterProvider;

  public HomeCategoryFragment_MembersInjector(
      Provider<HomeCategoryPresenter> mHomeCatePresenterProvider) {
    this.mHomeCatePresenterProvider = mHomeCatePresenterProvider;
  }

  public static MembersInjector<HomeCategoryFragment> create(
      Provider<HomeCategoryPresenter> mHomeCatePresenterProvider) {
    return new HomeCategoryFragment_MembersInjector(mHomeCatePresenterProvider);
  }

  @Override
  public void injectMembers(HomeCategoryFragment instance) {
    // The provider's scope decides whether repeated injections share one presenter.
    injectMHomeCatePresenter(instance, mHomeCatePresenterProvider.get());
  }

  public static void injectMHomeCatePresenter(HomeCategoryFragment instance,
      HomeCategoryPresenter mHomeCatePresenter) {
    instance.mHomeCatePresenter = mHomeCatePresenter;
  }
}
