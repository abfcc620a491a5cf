/*
 * Dagger members injector for SearchActivity. It holds a Provider of SearchPresenter, and each
 * injectMembers call takes one presenter from that provider and stores it in the activity's
 * mSearchPresenter field.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import com.belnolor.shopymbuy.mvp.presenter.home.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchPresenter> mSearchPresenterProvider;

  public SearchActivity_MembersInjector(Provider<SearchPresenter> mSearchPresenterProvider) {
    this.mSearchPresenterProvider = mSearchPresenterProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<SearchPresenter> mSearchPresenterProvider) {
    return new SearchActivity_MembersInjector(mSearchPresenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    injectMSearchPresenter(instance, mSearchPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which works because mSearchPresenter is package-private and this
   * class is in the same package.
   */
  public static void injectMSearchPresenter(
      SearchActivity instance, SearchPresenter mSearchPresenter) {
    instance.mSearchPresenter = mSearchPresenter;
  }
}
