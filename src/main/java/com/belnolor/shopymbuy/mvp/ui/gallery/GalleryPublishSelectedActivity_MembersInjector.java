/*
 * Dagger MembersInjector for GalleryPublishSelectedActivity: it holds a Provider of
 * GalleryPublishSelectPresenter, and each injectMembers call gets one presenter and assigns it to
 * the activity's mPresenter through the static setter.
 */
package com.belnolor.shopymbuy.mvp.ui.gallery;

import com.belnolor.shopymbuy.mvp.presenter.gallery.GalleryPublishSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryPublishSelectedActivity_MembersInjector implements MembersInjector<GalleryPublishSelectedActivity> {
  private final Provider<GalleryPublishSelectPresenter> mPresenterProvider;

  public GalleryPublishSelectedActivity_MembersInjector(
      Provider<GalleryPublishSelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GalleryPublishSelectedActivity> create(
      Provider<GalleryPublishSelectPresenter> mPresenterProvider) {
    return new GalleryPublishSelectedActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GalleryPublishSelectedActivity instance) {
    // The provider is queried on every call, so repeated injection can replace mPresenter with
    // another instance.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(GalleryPublishSelectedActivity instance,
      GalleryPublishSelectPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
