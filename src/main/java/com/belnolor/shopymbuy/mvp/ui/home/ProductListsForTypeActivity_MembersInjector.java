/*
 * Fills ProductListsForTypeActivity's presenter field from a Provider. The provider is stored at
 * construction and asked for an instance once per injectMembers call. The result is written
 * straight into the activity's package-visible field, so the activity must not make that field
 * private.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import com.belnolor.shopymbuy.mvp.presenter.home.ProductListsForTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class ProductListsForTypeActivity_MembersInjector implements MembersInjector<ProductListsForTypeActivity> {

    /**
     * Stored unresolved; get() is called only in injectMembers.
     */
    private final Provider<ProductListsForTypePresenter> mProductListsForTypePresenterProvider;

    public ProductListsForTypeActivity_MembersInjector(Provider<ProductListsForTypePresenter> mProductListsForTypePresenterProvider) {
        this.mProductListsForTypePresenterProvider = mProductListsForTypePresenterProvider;
    }

    public static MembersInjector<ProductListsForTypeActivity> create(Provider<ProductListsForTypePresenter> mProductListsForTypePresenterProvider) {
        return new ProductListsForTypeActivity_MembersInjector(mProductListsForTypePresenterProvider);
    }

    @Override
    public void injectMembers(ProductListsForTypeActivity instance) {
        // Each injection takes a fresh get(); any sharing between activities depends on the
        // provider's scope.
        injectMProductListsForTypePresenter(instance, mProductListsForTypePresenterProvider.get());
    }

    @SuppressWarnings("WeakerAccess")
    public static void injectMProductListsForTypePresenter(ProductListsForTypeActivity instance, ProductListsForTypePresenter mProductListsForTypePresenter) {
        // Direct field assignment; it overwrites any presenter already set if injection runs twice
        // on one instance.
        instance.mProductListsForTypePresenter = mProductListsForTypePresenter;
    }

}
