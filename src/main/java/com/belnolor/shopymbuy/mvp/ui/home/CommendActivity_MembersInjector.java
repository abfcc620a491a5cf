/*
 * Sets the presenter field on a CommendActivity from a Provider. injectMembers asks the provider
 * for an instance on each call and passes it to the static injectMCommendPresenter, which writes
 * the package-private field directly; create is a static factory returning the same kind of
 * injector.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import com.belnolor.shopymbuy.mvp.presenter.home.CommendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommendActivity_MembersInjector implements MembersInjector<CommendActivity> {
    private final Provider<CommendPresenter> mCommendPresenterProvider;

    public CommendActivity_MembersInjector(
            Provider<CommendPresenter> mCommendPresenterProvider) {
        this.mCommendPresenterProvider = mCommendPresenterProvider;
    }

    public static MembersInjector<CommendActivity> create(
            Provider<CommendPresenter> mCommendPresenterProvider) {
        return new CommendActivity_MembersInjector(mCommendPresenterProvider);
    }

    @Override
    public void injectMembers(CommendActivity instance) {
        injectMCommendPresenter(instance, mCommendPresenterProvider.get());
    }

    public static void injectMCommendPresenter(
            CommendActivity instance, CommendPresenter mCommendPresenter) {
        instance.mCommendPresenter = mCommendPresenter;
    }
}
