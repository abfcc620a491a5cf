/*
 * Binds the four gallery operation views in the dialog's decor view to nolook, nolookStore, report
 * and cancel through debounced click listeners. Each view is stored in its own field so unbind can
 * clear both the listener and the reference. The binding holds the dialog in target until unbind,
 * and any further unbind throws.
 */
package com.belnolor.shopymbuy.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;

public class GalleryDialog_ViewBinding implements Unbinder {
  private GalleryDialog target;

  private View view2131296680;

  private View view2131296681;

  private View view2131296682;

  private View view2131296679;

  @UiThread
  public GalleryDialog_ViewBinding(GalleryDialog target) {
    // Uses the decor view as the search root, so setContentView must already have run, as the
    // dialog's constructor does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GalleryDialog_ViewBinding(final GalleryDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the layout; the string names the bound method
    // for that error message.
    view = Utils.findRequiredView(source, R.id.gallery_operation_nolook, "method 'nolook'");
    view2131296680 = view;
    // Clicks are debounced, so a fast double tap triggers nolook only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The lambda-like anonymous class captures the final parameter target, not the field, so
        // only removing the listener in unbind stops this call.
        target.nolook();
      }
    });
    view = Utils.findRequiredView(source, R.id.gallery_operation_nolook_store, "method 'nolookStore'");
    view2131296681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nolookStore();
      }
    });
    view = Utils.findRequiredView(source, R.id.gallery_operation_report, "method 'report'");
    view2131296682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.report();
      }
    });
    view = Utils.findRequiredView(source, R.id.gallery_operation_cancel, "method 'cancel'");
    view2131296679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching each listener is what releases the dialog, since every anonymous listener captured
    // it.
    view2131296680.setOnClickListener(null);
    view2131296680 = null;
    view2131296681.setOnClickListener(null);
    view2131296681 = null;
    view2131296682.setOnClickListener(null);
    view2131296682 = null;
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
  }
}
