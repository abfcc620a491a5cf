/*
 * Dagger MembersInjector that gives GallerySearchActivity a GalleryPresenter, the same presenter
 * type GalleryChildFragment receives, by assigning the provider's value to mPresenter.
 */
package com.belnolor.shopymbuy.mvp.ui.gallery;

import com.belnolor.shopymbuy.mvp.presenter.gallery.GalleryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GallerySearchActivity_MembersInjector implements MembersInjector<GallerySearchActivity> {
  private final Provider<GalleryPresenter> mPresenterProvider;

  public GallerySearchActivity_MembersInjector(Provider<GalleryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GallerySearchActivity> create(
      Provider<GalleryPresenter> mPresenterProvider) {
    return new GallerySearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GallerySearchActivity instance) {
    // One get() per call; the provider's scope decides whether this screen and others share an
    // instance.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(GallerySearchActivity instance,
      GalleryPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
