/*
 * Sets the presenter field of ClassifyDetailFragment from a Dagger Provider. injectMembers asks
 * the provider for an instance on each call and hands it to the static helper. The helper assigns
 * the field directly, which works only because the fragment shares this package and the field is
 * not private.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import com.belnolor.shopymbuy.mvp.presenter.home.ClassifyDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassifyDetailFragment_MembersInjector implements MembersInjector<ClassifyDetailFragment> {
  private final Provider<ClassifyDetailPresenter> mClassifyDetailPresenterProvider;

  public ClassifyDetailFragment_MembersInjector(
      Provider<ClassifyDetailPresenter> mClassifyDetailPresenterProvider) {
    this.mClassifyDetailPresenterProvider = mClassifyDetailPresenterProvider;
  }

  public static MembersInjector<ClassifyDetailFragment> create(
      Provider<ClassifyDetailPresenter> mClassifyDetailPresenterProvider) {
    return new ClassifyDetailFragment_MembersInjector(mClassifyDetailPresenterProvider);
  }

  @Override
  public void injectMembers(ClassifyDetailFragment instance) {
    injectMClassifyDetailPresenter(instance, mClassifyDetailPresenterProvider.get());
  }

  public static void injectMClassifyDetailPresenter(ClassifyDetailFragment instance,
      ClassifyDetailPresenter mClassifyDetailPresenter) {
    instance.mClassifyDetailPresenter = mClassifyDetailPresenter;
  }
}
