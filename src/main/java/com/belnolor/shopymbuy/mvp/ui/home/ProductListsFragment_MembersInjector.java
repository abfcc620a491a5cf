/*
 * Fills ProductListsFragment's presenter field from a Provider. The constructor keeps the
 * provider, and injectMembers asks it for one instance per call. That instance is written straight
 * into the fragment's package-visible field.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import com.belnolor.shopymbuy.mvp.presenter.home.ProductListsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class ProductListsFragment_MembersInjector implements MembersInjector<ProductListsFragment> {

    /**
     * Stored unresolved; get() runs only inside injectMembers.
     */
    private final Provider<ProductListsPresenter> mProductListsPresenterProvider;

    public ProductListsFragment_MembersInjector(Provider<ProductListsPresenter> mProductListsPresenterProvider) {
        this.mProductListsPresenterProvider = mProductListsPresenterProvider;
    }

    public static MembersInjector<ProductListsFragment> create(Provider<ProductListsPresenter> mProductListsPresenterProvider) {
        return new ProductListsFragment_MembersInjector(mProductListsPresenterProvider);
    }

    @Override
    public void injectMembers(ProductListsFragment instance) {
        // Each injected fragment gets the result of its own get() call; sharing depends on the
        // provider's scope.
        injectMProductListsPresenter(instance, mProductListsPresenterProvider.get());
    }

    @SuppressWarnings("WeakerAccess")
    public static void injectMProductListsPresenter(ProductListsFragment instance, ProductListsPresenter mProductListsPresenter) {
        // Direct field write, which keeps mProductListsPresenter in the fragment package-private.
        instance.mProductListsPresenter = mProductListsPresenter;
    }

}
