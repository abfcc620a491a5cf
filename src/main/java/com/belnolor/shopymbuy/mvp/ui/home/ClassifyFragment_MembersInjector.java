/*
 * Sets the presenter field of ClassifyFragment from a Dagger Provider. Each injectMembers call
 * takes one instance from the provider and passes it to the static helper. The helper writes the
 * field directly, relying on the fragment sharing this package and the field not being private.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import com.belnolor.shopymbuy.mvp.presenter.home.ClassifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassifyFragment_MembersInjector implements MembersInjector<ClassifyFragment> {
  private final Provider<ClassifyPresenter> mClassifyPresenterProvider;

  public ClassifyFragment_MembersInjector(
      Provider<ClassifyPresenter> mClassifyPresenterProvider) {
    this.mClassifyPresenterProvider = mClassifyPresenterProvider;
  }

  public static MembersInjector<ClassifyFragment> create(
      Provider<ClassifyPresenter> mClassifyPresenterProvider) {
    return new ClassifyFragment_MembersInjector(mClassifyPresenterProvider);
  }

  @Override
  public void injectMembers(ClassifyFragment instance) {
    injectMClassifyPresenter(instance, mClassifyPresenterProvider.get());
  }

  public static void injectMClassifyPresenter(ClassifyFragment instance,
      ClassifyPresenter mClassifyPresenter) {
    instance.mClassifyPresenter = mClassifyPresenter;
  }
}
