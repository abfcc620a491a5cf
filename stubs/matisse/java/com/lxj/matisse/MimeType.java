// Stand-in for Matisse (com.lxj) MimeType (unserved library): the kinds of file a picker may offer, by extension.
package com.lxj.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    JPEG("jpg", "jpeg"), PNG("png"), GIF("gif"), BMP("bmp"), WEBP("webp"),
    MP4("mp4"), THREEGPP("3gp"), MKV("mkv"), WEBM("webm"), AVI("avi");

    final String[] mExtensions;

    MimeType(String... extensions) {
        mExtensions = extensions;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    public static Set<MimeType> ofAll() {
        return EnumSet.allOf(MimeType.class);
    }
}
