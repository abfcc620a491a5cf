/*
 * Sets the injected presenter on an AddOrderForActivity. Each injectMembers call takes a value
 * from the provider and assigns it to the activity's package-visible field.
 */
package com.belnolor.shopymbuy.mvp.ui.mine;

import com.belnolor.shopymbuy.mvp.presenter.mine.AddOrderForPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOrderForActivity_MembersInjector implements MembersInjector<AddOrderForActivity> {
  private final Provider<AddOrderForPresenter> mAddOrderForPresenterProvider;

  public AddOrderForActivity_MembersInjector(
      Provider<AddOrderForPresenter> mAddOrderForPresenterProvider) {
    this.mAddOrderForPresenterProvider = mAddOrderForPresenterProvider;
  }

  public static MembersInjector<AddOrderForActivity> create(
      Provider<AddOrderForPresenter> mAddOrderForPresenterProvider) {
    return new AddOrderForActivity_MembersInjector(mAddOrderForPresenterProvider);
  }

  @Override
  public void injectMembers(AddOrderForActivity instance) {
    // Asks the provider on every injection rather than caching one presenter in this injector.
    injectMAddOrderForPresenter(instance, mAddOrderForPresenterProvider.get());
  }

  public static void injectMAddOrderForPresenter(AddOrderForActivity instance,
      AddOrderForPresenter mAddOrderForPresenter) {
    instance.mAddOrderForPresenter = mAddOrderForPresenter;
  }
}
