/*
 * Fills the fragment's injected presenter field. injectMembers takes a presenter from the held
 * provider and hands it to the static injectMShopListsPresenter, which writes the package-visible
 * field directly.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import com.belnolor.shopymbuy.mvp.presenter.home.ShopListsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopListsFragment_MembersInjector implements MembersInjector<ShopListsFragment> {
    private final Provider<ShopListsPresenter> mShopListsPresenterProvider;

    public ShopListsFragment_MembersInjector(Provider<ShopListsPresenter> mShopListsPresenterProvider) {
        this.mShopListsPresenterProvider = mShopListsPresenterProvider;
    }

    public static MembersInjector<ShopListsFragment> create(Provider<ShopListsPresenter> mShopListsPresenterProvider) {
        return new ShopListsFragment_MembersInjector(mShopListsPresenterProvider);
    }

    @Override
    public void injectMembers(ShopListsFragment instance) {
        // The provider is asked on each call, so sharing of presenters depends on its scope.
        injectMShopListsPresenter(instance, mShopListsPresenterProvider.get());
    }

    public static void injectMShopListsPresenter(ShopListsFragment instance,
                                                 ShopListsPresenter mShopListsPresenter) {
        instance.mShopListsPresenter = mShopListsPresenter;
    }
}
