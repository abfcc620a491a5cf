/*
 * Looks up the review screen's views in a source view, stores them in the activity's fields and
 * wires the submit button to submit. The one-argument constructor uses the window's decor view as
 * the source, so it has to run after the activity's layout is set. unbind clears every field and
 * the click listener and may run only once.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.widget.WrapRatingBar;

public class CommendActivity_ViewBinding implements Unbinder {
    private CommendActivity target;

    private View view2131297514;

    @UiThread
    public CommendActivity_ViewBinding(CommendActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommendActivity_ViewBinding(final CommendActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has another type, so the
        // layout must hold all five views.
        target.mCommendContent = Utils.findRequiredViewAsType(source, R.id.commend_content, "field 'mCommendContent'", EditText.class);
        target.mServiceScore = Utils.findRequiredViewAsType(source, R.id.service_score, "field 'mServiceScore'", WrapRatingBar.class);
        target.mExpressScore = Utils.findRequiredViewAsType(source, R.id.express_score, "field 'mExpressScore'", WrapRatingBar.class);
        view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'submit'");
        target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
        view2131297514 = view;
        // The debouncing listener drops a click that arrives while the previous one is still being
        // handled, so one tap gives one submit call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
        target.mImgOrVideoSelect = Utils.findRequiredViewAsType(source, R.id.commend_img_or_vidoe_select, "field 'mImgOrVideoSelect'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommendActivity target = this.target;
        // target is nulled right after this check, so a second unbind throws here instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommendContent = null;
        target.mServiceScore = null;
        target.mExpressScore = null;
        target.mSubmit = null;
        target.mImgOrVideoSelect = null;

        // The listener is removed so the button no longer holds the activity through the anonymous
        // listener.
        view2131297514.setOnClickListener(null);
        view2131297514 = null;
    }
}
