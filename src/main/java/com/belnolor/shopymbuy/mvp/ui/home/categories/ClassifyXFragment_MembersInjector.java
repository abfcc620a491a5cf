/*
 * Dagger injector that sets the fragment's package-visible mClassifyPresenter field from a
 * Provider. injectMembers asks the provider for an instance on each call, and the static helper
 * does the plain assignment. The field therefore has to stay non-private and in this package.
 */
package com.belnolor.shopymbuy.mvp.ui.home.categories;

import com.belnolor.shopymbuy.mvp.presenter.home.ClassifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassifyXFragment_MembersInjector implements MembersInjector<ClassifyXFragment> {
  private final Provider<ClassifyPresenter> mClassifyPresenterProvider;

  public ClassifyXFragment_MembersInjector(Provider<ClassifyPresenter> mClassifyPresenterProvider) {
    this.mClassifyPresenterProvider = mClassifyPresenterProvider;
  }

  public static MembersInjector<ClassifyXFragment> create(
      Provider<ClassifyPresenter> mClassifyPresenterProvider) {
    return new ClassifyXFragment_MembersInjector(mClassifyPresenterProvider);
  }

  @Override
  public void injectMembers(ClassifyXFragment instance) {
    // Whether this is a fresh or a shared presenter depends on the provider's scope.
    injectMClassifyPresenter(instance, mClassifyPresenterProvider.get());
  }

  public static void injectMClassifyPresenter(ClassifyXFragment instance,
      ClassifyPresenter mClassifyPresenter) {
    instance.mClassifyPresenter = mClassifyPresenter;
  }
}
