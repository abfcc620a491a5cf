/*
 * Hands ContactStoreServiceActivity its presenter through Dagger's MembersInjector contract. The
 * provider given to the constructor or to create is kept, and each injectMembers call takes one
 * presenter from it and writes it into the activity's mPresenter field through the static
 * injectMPresenter.
 */
package com.belnolor.shopymbuy.mvp.ui.store;

import com.belnolor.shopymbuy.mvp.presenter.store.ContactStoreServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactStoreServiceActivity_MembersInjector implements MembersInjector<ContactStoreServiceActivity>{
  private final Provider<ContactStoreServerPresenter> mPresenterProvider;

  public ContactStoreServiceActivity_MembersInjector(Provider<ContactStoreServerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContactStoreServiceActivity> create(Provider<ContactStoreServerPresenter> mPresenterProvider) {
    return new ContactStoreServiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContactStoreServiceActivity instance) {
    // Each call asks the provider again, so whether the activity gets a shared or a fresh
    // presenter depends on how that provider is bound.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ContactStoreServiceActivity instance, ContactStoreServerPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
