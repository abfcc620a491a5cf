/*
 * Sets the presenter on a HomeFragment: injectMembers takes an instance from the provider on every
 * call and passes it to the static injectMHomePresenter, which writes the package-private field;
 * create builds the injector around a provider.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import com.belnolor.shopymbuy.mvp.presenter.home.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
    private final Provider<HomePresenter> mHomePresenterProvider;

    public HomeFragment_MembersInjector(
            Provider<HomePresenter> mHomePresenterProvider) {
        this.mHomePresenterProvider = mHomePresenterProvider;
    }

    public static MembersInjector<HomeFragment> create(
            Provider<HomePresenter> mHomePresenterProvider) {
        return new HomeFragment_MembersInjector(mHomePresenterProvider);
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        injectMHomePresenter(instance, mHomePresenterProvider.get());
    }

    public static void injectMHomePresenter(HomeFragment instance, HomePresenter mHomePresenter) {
        instance.mHomePresenter = mHomePresenter;
    }
}
