/*
 * Fills SettingActivity's @Inject presenter field. injectMembers takes an instance from the
 * provider on each call and passes it to the static helper, which assigns the package-private
 * field directly; that is why this class must stay in the activity's package.
 */
package com.belnolor.shopymbuy.mvp.ui.mine;

import com.belnolor.shopymbuy.mvp.presenter.mine.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<SettingPresenter> mSettingPresenterProvider;

  public SettingActivity_MembersInjector(Provider<SettingPresenter> mSettingPresenterProvider) {
    this.mSettingPresenterProvider = mSettingPresenterProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<SettingPresenter> mSettingPresenterProvider) {
    return new SettingActivity_MembersInjector(mSettingPresenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    injectMSettingPresenter(instance, mSettingPresenterProvider.get());
  }

  public static void injectMSettingPresenter(
      SettingActivity instance, SettingPresenter mSettingPresenter) {
    // Direct field write; the field must not become private.
    instance.mSettingPresenter = mSettingPresenter;
  }
}
