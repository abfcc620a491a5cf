/*
 * Dagger MembersInjector that sets GalleryPublishActivity's mPresenter from a Provider of
 * GalleryPublishPresenter; create and the constructor only store the provider, and injectMembers
 * does the actual assignment.
 */
package com.belnolor.shopymbuy.mvp.ui.gallery;

import com.belnolor.shopymbuy.mvp.presenter.gallery.GalleryPublishPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryPublishActivity_MembersInjector implements MembersInjector<GalleryPublishActivity> {
  private final Provider<GalleryPublishPresenter> mPresenterProvider;

  public GalleryPublishActivity_MembersInjector(
      Provider<GalleryPublishPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GalleryPublishActivity> create(
      Provider<GalleryPublishPresenter> mPresenterProvider) {
    return new GalleryPublishActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GalleryPublishActivity instance) {
    // Each injection takes a new value from the provider, so sharing depends on the provider's
    // scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(GalleryPublishActivity instance,
      GalleryPublishPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
