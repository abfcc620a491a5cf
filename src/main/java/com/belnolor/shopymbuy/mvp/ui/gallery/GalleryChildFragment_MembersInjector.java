/*
 * Dagger MembersInjector for GalleryChildFragment that fills its mPresenter field with a
 * GalleryPresenter taken from the stored Provider each time injectMembers is called.
 */
package com.belnolor.shopymbuy.mvp.ui.gallery;

import com.belnolor.shopymbuy.mvp.presenter.gallery.GalleryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryChildFragment_MembersInjector implements MembersInjector<GalleryChildFragment> {
  private final Provider<GalleryPresenter> mPresenterProvider;

  public GalleryChildFragment_MembersInjector(Provider<GalleryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GalleryChildFragment> create(
      Provider<GalleryPresenter> mPresenterProvider) {
    return new GalleryChildFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GalleryChildFragment instance) {
    // Injecting the same fragment twice asks the provider again and overwrites mPresenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(GalleryChildFragment instance,
      GalleryPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
