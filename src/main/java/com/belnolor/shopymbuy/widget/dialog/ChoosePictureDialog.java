/*
 * Full-width dialog pinned to the bottom of the screen, offering take-photo, choose-picture and
 * cancel. A caller sets a ChoosePhoneDialogListener and opens the dialog with show(tag); each
 * photo button hands that tag back to the listener and then dismisses. ButterKnife binds the
 * clicks in the constructor, and destory releases them.
 */
package com.belnolor.shopymbuy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belnolor.shopymbuy.R;

public class ChoosePictureDialog extends Dialog {

    private Unbinder mBind;

    private ChoosePhoneDialogListener mChoosePhoneDialogListener;

    private int mTag;

    public ChoosePictureDialog(@NonNull Context context) {
        super(context, R.style.ProductAttrsDialog);

        setContentView(R.layout.dialog_take_photo);

        // Width becomes the display width in pixels and gravity becomes bottom, so the dialog
        // spans the screen along its lower edge.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = context.getResources().getDisplayMetrics().widthPixels;
        attributes.gravity = Gravity.BOTTOM;

        mBind = ButterKnife.bind(this);
    }

    /**
     * The tag lets one dialog serve several picture slots: show(2) followed by a tap on take
     * picture calls choosePhoneTakePhoto(2).
     */
    public void show(int tag) {
        this.mTag = tag;
        super.show();
    }

    @OnClick(R.id.take_picture)
    public void takePicture() {
        // The listener is called without a null check, so setChoosePhoneDialogListener must run
        // before any button can be tapped.
        mChoosePhoneDialogListener.choosePhoneTakePhoto(mTag);
        dismiss();
    }

    @OnClick(R.id.choose_picture)
    public void choosePicture() {
        mChoosePhoneDialogListener.choosePhoneChoosePicture(mTag);
        dismiss();
    }

    /**
     * Skips super.cancel(), so a back press or outside touch, both of which call cancel(), only
     * dismisses, and no OnCancelListener fires.
     */
    @Override
    @OnClick(R.id.cancel)
    public void cancel() {
        dismiss();
    }

    public void setChoosePhoneDialogListener(ChoosePhoneDialogListener mChoosePhoneDialogListener) {
        this.mChoosePhoneDialogListener = mChoosePhoneDialogListener;
    }

    /**
     * Call this once when done; a second call throws IllegalStateException from the binding.
     */
    public void destory() {
        mBind.unbind();
    }

    public interface ChoosePhoneDialogListener {
        void choosePhoneTakePhoto(int tag);

        void choosePhoneChoosePicture(int tag);
    }
}
