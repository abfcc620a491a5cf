// Stand-in for Matisse (com.lxj) Matisse (unserved library): starts the picker activity and reads what it returns.
package com.lxj.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    public static final String EXTRA_RESULT_CAPTURE_IMAGE_PATH = "extra_result_capture_image_path";

    final Activity mActivity;

    private Matisse(Activity activity) {
        mActivity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes, false);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes, false);
    }

    /** Straight to taking one picture: the picker returns a single image as the capture result. */
    public SelectionCreator jumpCapture(CaptureMode captureMode) {
        return new SelectionCreator(this, captureMode == CaptureMode.Video ? MimeType.ofAll() : MimeType.ofImage(), true);
    }

    public static List<Uri> obtainSelectUriResult(Intent data) {
        List<Uri> uris = data == null ? null : data.<Uri>getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        return uris != null ? uris : new ArrayList<Uri>();
    }

    public static List<String> obtainSelectPathResult(Intent data) {
        List<String> paths = data == null ? null : data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        return paths != null ? paths : new ArrayList<String>();
    }

    /** The captured image's path, or null when the result is a selection. */
    public static String obtainCaptureImageResult(Intent data) {
        return data == null ? null : data.getStringExtra(EXTRA_RESULT_CAPTURE_IMAGE_PATH);
    }
}
