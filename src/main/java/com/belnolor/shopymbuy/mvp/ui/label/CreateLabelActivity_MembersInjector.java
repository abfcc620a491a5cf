/*
 * Supplies a CreateLabelActivity with its presenter through Dagger's MembersInjector. The Provider
 * passed to the constructor or to create is kept, and each injectMembers call takes one presenter
 * from it. The static injectMPresenter then writes that presenter to the activity's mPresenter
 * field, and callers may also use it to set the field directly.
 */
package com.belnolor.shopymbuy.mvp.ui.label;

import com.belnolor.shopymbuy.mvp.presenter.label.CreateLabelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateLabelActivity_MembersInjector implements MembersInjector<CreateLabelActivity> {
    private final Provider<CreateLabelPresenter> mPresenterProvider;

    public CreateLabelActivity_MembersInjector(Provider<CreateLabelPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CreateLabelActivity> create(
            Provider<CreateLabelPresenter> mPresenterProvider) {
        return new CreateLabelActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CreateLabelActivity instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(
            CreateLabelActivity instance, CreateLabelPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
