/*
 * Wires the dialog's take_picture, choose_picture and cancel views to its takePicture,
 * choosePicture and cancel methods through debounced click listeners, and keeps each view so
 * unbind can detach it. The one-argument constructor searches the dialog's decor view, so the
 * content view must already be set. unbind may be called only once.
 */
package com.belnolor.shopymbuy.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;

public class ChoosePictureDialog_ViewBinding implements Unbinder {
  private ChoosePictureDialog target;

  private View view2131297532;

  private View view2131296492;

  private View view2131296456;

  @UiThread
  public ChoosePictureDialog_ViewBinding(ChoosePictureDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoosePictureDialog_ViewBinding(final ChoosePictureDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source; the string names the bound
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.take_picture, "method 'takePicture'");
    view2131297532 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap calls takePicture once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the final constructor parameter, not the field, so clearing the field
        // does not stop this call; only removing the listener does.
        target.takePicture();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_picture, "method 'choosePicture'");
    view2131296492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePicture();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
    view2131296456 = view;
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
    // A null target marks the binding as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous class that captured the dialog, so the views stop
    // referencing it.
    view2131297532.setOnClickListener(null);
    view2131297532 = null;
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
    view2131296456.setOnClickListener(null);
    view2131296456 = null;
  }
}
