/*
 * Dagger MembersInjector that writes a GalleryReportPresenter from its stored Provider into
 * GalleryReportActivity's mPresenter field each time injectMembers is invoked.
 */
package com.belnolor.shopymbuy.mvp.ui.gallery;

import com.belnolor.shopymbuy.mvp.presenter.gallery.GalleryReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryReportActivity_MembersInjector implements MembersInjector<GalleryReportActivity> {
  private final Provider<GalleryReportPresenter> mPresenterProvider;

  public GalleryReportActivity_MembersInjector(
      Provider<GalleryReportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GalleryReportActivity> create(
      Provider<GalleryReportPresenter> mPresenterProvider) {
    return new GalleryReportActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GalleryReportActivity instance) {
    // Provider.get() runs once per injection; whether the result is shared follows from the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(GalleryReportActivity instance,
      GalleryReportPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
