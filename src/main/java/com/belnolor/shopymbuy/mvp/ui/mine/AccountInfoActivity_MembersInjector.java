/*
 * Injects AccountInfoActivity's mAccountInfoPresenter field through Dagger's MembersInjector. The
 * Provider passed to the constructor or to create is kept, and injectMembers takes one presenter
 * from it per call. The static injectMAccountInfoPresenter performs the assignment, so the same
 * field can be set without building an injector.
 */
package com.belnolor.shopymbuy.mvp.ui.mine;

import com.belnolor.shopymbuy.mvp.presenter.mine.AccountInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountInfoActivity_MembersInjector implements MembersInjector<AccountInfoActivity> {
    private final Provider<AccountInfoPresenter> mAccountInfoPresenterProvider;

    public AccountInfoActivity_MembersInjector(Provider<AccountInfoPresenter> mAccountInfoPresenterProvider) {
        this.mAccountInfoPresenterProvider = mAccountInfoPresenterProvider;
    }

    public static MembersInjector<AccountInfoActivity> create(
            Provider<AccountInfoPresenter> mAccountInfoPresenterProvider) {
        return new AccountInfoActivity_MembersInjector(mAccountInfoPresenterProvider);
    }

    @Override
    public void injectMembers(AccountInfoActivity instance) {
        injectMAccountInfoPresenter(instance, mAccountInfoPresenterProvider.get());
    }

    public static void injectMAccountInfoPresenter(
            AccountInfoActivity instance, AccountInfoPresenter mAccountInfoPresenter) {
        instance.mAccountInfoPresenter = mAccountInfoPresenter;
    }
}
