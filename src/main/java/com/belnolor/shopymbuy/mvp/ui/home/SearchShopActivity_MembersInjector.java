/*
 * Fills the activity's injected presenter field. injectMembers asks the held provider for a
 * presenter and passes it to the static injectMSearchShopPresenter, which assigns the
 * package-visible field directly. create is just a factory for the same injector.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import com.belnolor.shopymbuy.mvp.presenter.home.SearchShopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchShopActivity_MembersInjector implements MembersInjector<SearchShopActivity> {
    private final Provider<SearchShopPresenter> mSearchShopPresenterProvider;

    public SearchShopActivity_MembersInjector(Provider<SearchShopPresenter> mSearchShopPresenterProvider) {
        this.mSearchShopPresenterProvider = mSearchShopPresenterProvider;
    }

    public static MembersInjector<SearchShopActivity> create(Provider<SearchShopPresenter> mSearchShopPresenterProvider) {
        return new SearchShopActivity_MembersInjector(mSearchShopPresenterProvider);
    }

    @Override
    public void injectMembers(SearchShopActivity instance) {
        // A presenter is requested from the provider on each call, so whether instances are shared
        // depends on the provider's scope.
        injectMSearchShopPresenter(instance, mSearchShopPresenterProvider.get());
    }

    public static void injectMSearchShopPresenter(SearchShopActivity instance,
                                                  SearchShopPresenter mSearchShopPresenter) {
        instance.mSearchShopPresenter = mSearchShopPresenter;
    }
}
