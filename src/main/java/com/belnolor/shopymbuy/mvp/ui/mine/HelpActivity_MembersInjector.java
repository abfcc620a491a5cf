/*
 * Supplies a HelpActivity with its presenter. When injectMembers runs, it takes one HelpPresenter
 * from the held Provider and writes it into the activity's package-visible mHelpPresenter field.
 */
package com.belnolor.shopymbuy.mvp.ui.mine;

import com.belnolor.shopymbuy.mvp.presenter.mine.HelpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  private final Provider<HelpPresenter> mHelpPresenterProvider;

  public HelpActivity_MembersInjector(Provider<HelpPresenter> mHelpPresenterProvider) {
    this.mHelpPresenterProvider = mHelpPresenterProvider;
  }

  public static MembersInjector<HelpActivity> create(Provider<HelpPresenter> mHelpPresenterProvider) {
    return new HelpActivity_MembersInjector(mHelpPresenterProvider);
  }

  @Override
  public void injectMembers(HelpActivity instance) {
    // Each injection calls get() again, so whether activities share a presenter depends on how the
    // Provider is bound, not on this class.
    injectMHelpPresenter(instance, mHelpPresenterProvider.get());
  }

  public static void injectMHelpPresenter(HelpActivity instance,
      HelpPresenter mHelpPresenter) {
    instance.mHelpPresenter = mHelpPresenter;
  }
}
