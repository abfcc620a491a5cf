/*
 * Fills MsgReplyActivity's presenter field from a Provider. The constructor only stores the
 * provider, and each injectMembers call asks it for an instance and writes that instance through
 * the static helper.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import com.belnolor.shopymbuy.mvp.presenter.home.MsgReplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class MsgReplyActivity_MembersInjector implements MembersInjector<MsgReplyActivity> {

    /**
     * Not resolved when stored; get() is called only inside injectMembers.
     */
    private final Provider<MsgReplyPresenter> mMsgReplyPresenterProvider;

    public MsgReplyActivity_MembersInjector(Provider<MsgReplyPresenter> mMsgReplyPresenterProvider) {
        this.mMsgReplyPresenterProvider = mMsgReplyPresenterProvider;
    }

    public static MembersInjector<MsgReplyActivity> create(Provider<MsgReplyPresenter> mMsgReplyPresenterProvider) {
        return new MsgReplyActivity_MembersInjector(mMsgReplyPresenterProvider);
    }

    @Override
    public void injectMembers(MsgReplyActivity instance) {
        // One get() per injection; whether two activities share an instance depends on what the
        // provider returns.
        injectMMsgReplyPresenter(instance, mMsgReplyPresenterProvider.get());
    }

    @SuppressWarnings("WeakerAccess")
    public static void injectMMsgReplyPresenter(MsgReplyActivity instance, MsgReplyPresenter mMsgReplyPresenter) {
        // Writes the field directly, which is why mMsgReplyPresenter in the activity is
        // package-private rather than private.
        instance.mMsgReplyPresenter = mMsgReplyPresenter;
    }

}
