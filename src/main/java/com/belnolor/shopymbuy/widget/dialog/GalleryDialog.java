/*
 * Full-width bottom dialog with three actions and a cancel button; each action calls its matching
 * GalleryDialogListener method and then dismisses. The listener must be set before the dialog is
 * shown, because none of the calls is null-checked. destory should be called once, when the dialog
 * is no longer used, to release the ButterKnife binding.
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

public class GalleryDialog extends Dialog {

    private Unbinder mBind;

    private GalleryDialogListener mGalleryDialogListener;

    public GalleryDialog(@NonNull Context context) {
        super(context, R.style.ProductAttrsDialog);
        setContentView(R.layout.dialog_gallery_item_operation);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = context.getResources().getDisplayMetrics().widthPixels;
        attributes.gravity = Gravity.BOTTOM;
        mBind = ButterKnife.bind(this);
    }

    /**
     * Only delegates to Dialog.show; no state is reset between showings.
     */
    @Override
    public void show() {
        super.show();
    }

    @OnClick(R.id.gallery_operation_nolook)
    public void nolook() {
        // The listener runs before dismiss, so it sees the dialog still showing.
        mGalleryDialogListener.galleryNoLook();
        dismiss();
    }

    @OnClick(R.id.gallery_operation_nolook_store)
    public void nolookStore() {
        mGalleryDialogListener.galleryNoLookStore();
        dismiss();
    }

    @OnClick(R.id.gallery_operation_report)
    public void report() {
        mGalleryDialogListener.galleryReport();
        dismiss();
    }

    /**
     * A back press or outside touch calls cancel(), which here only dismisses, so an
     * OnCancelListener would not fire.
     */
    @Override
    @OnClick(R.id.gallery_operation_cancel)
    public void cancel() {
        dismiss();
    }

    public void setGalleryDialogListener(GalleryDialogListener galleryDialogListener) {
        this.mGalleryDialogListener = galleryDialogListener;
    }

    public void destory() {
        mBind.unbind();
    }

    public interface GalleryDialogListener {
        void galleryNoLook();
        void galleryNoLookStore();
        void galleryReport();
    }
}
