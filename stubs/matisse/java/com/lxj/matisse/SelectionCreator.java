// Stand-in for Matisse (com.lxj) SelectionCreator (unserved library): the picker's options, then the start for a result.
package com.lxj.matisse;

import android.content.Intent;

import com.lxj.matisse.engine.ImageEngine;
import com.lxj.matisse.ui.MatisseActivity;

import java.util.ArrayList;
import java.util.Set;

public final class SelectionCreator {
    /** The engine of the picker being started; MatisseActivity loads its thumbnails with it. */
    public static ImageEngine sImageEngine;

    private final Matisse mMatisse;
    private final Intent mIntent;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes, boolean capture) {
        mMatisse = matisse;
        ArrayList<String> extensions = new ArrayList<>();
        for (MimeType type : mimeTypes) {
            for (String ext : type.mExtensions) extensions.add(ext);
        }
        mIntent = new Intent(matisse.mActivity, MatisseActivity.class)
                .putStringArrayListExtra(MatisseActivity.EXTRA_EXTENSIONS, extensions)
                .putExtra(MatisseActivity.EXTRA_CAPTURE, capture)
                .putExtra(MatisseActivity.EXTRA_MAX_SELECTABLE, 1);
        sImageEngine = null;
    }

    /** The camera is not offered here: there is none, so pictures are picked from files. */
    public SelectionCreator capture(boolean enable, CaptureMode captureMode) {
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        mIntent.putExtra(MatisseActivity.EXTRA_COUNTABLE, countable);
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        mIntent.putExtra(MatisseActivity.EXTRA_MAX_SELECTABLE, maxSelectable);
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        mIntent.putExtra(MatisseActivity.EXTRA_ORIENTATION, orientation);
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        mIntent.putExtra(MatisseActivity.EXTRA_THUMBNAIL_SCALE, scale);
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        sImageEngine = imageEngine;
        return this;
    }

    public void forResult(int requestCode) {
        mMatisse.mActivity.startActivityForResult(mIntent, requestCode);
    }
}
