/*
 * Connects MsgReplyActivity's widget fields to views in its layout and sends taps on the submit
 * view to submit(); unbind undoes both. The one-argument constructor searches from the window's
 * decor view. Each lookup throws if a required view is missing or has the wrong type. The submit
 * view is kept so unbind can detach its listener, and target is nulled so that a second unbind
 * fails.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;

public class MsgReplyActivity_ViewBinding implements Unbinder {

    private MsgReplyActivity target;

    /**
     * Kept only so unbind can remove the click listener from the same view it was set on.
     */
    private View view2131297514;

    @UiThread
    public MsgReplyActivity_ViewBinding(MsgReplyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MsgReplyActivity_ViewBinding(final MsgReplyActivity target, View source) {
        this.target = target;

        View view;
        target.mReplyAdminName = Utils.findRequiredViewAsType(source, R.id.reply_admin_name, "field 'mReplyAdminName'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", EditText.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", EditText.class);
        // Looked up once and used for both the mSubmit field and the listener, so both refer to
        // the same view.
        view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'submit'");
        target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
        view2131297514 = view;
        // The debouncing listener ignores further clicks until it re-enables itself, so a quick
        // double tap calls submit once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MsgReplyActivity target = this.target;
        // Only the first unbind passes, because target is cleared on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mReplyAdminName = null;
        target.mTitle = null;
        target.mContent = null;
        target.mSubmit = null;

        // Detaching the listener drops the anonymous class's reference to the activity through
        // target.
        view2131297514.setOnClickListener(null);
        view2131297514 = null;
    }

}
