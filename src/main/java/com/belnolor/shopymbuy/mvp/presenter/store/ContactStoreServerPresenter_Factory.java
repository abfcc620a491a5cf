/*
 * Creates ContactStoreServerPresenter instances on demand. The ApiService provider is only stored
 * at construction and consulted inside get(), so each get() builds a separate presenter with
 * whatever service the provider returns at that moment.
 */
package com.belnolor.shopymbuy.mvp.presenter.store;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactStoreServerPresenter_Factory implements Factory<ContactStoreServerPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public ContactStoreServerPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ContactStoreServerPresenter get() {
    return new ContactStoreServerPresenter(apiServiceProvider.get());
  }

  /**
   * Same as the constructor, exposed as a static method.
   */
  public static Factory<ContactStoreServerPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new ContactStoreServerPresenter_Factory(apiServiceProvider);
  }
}
