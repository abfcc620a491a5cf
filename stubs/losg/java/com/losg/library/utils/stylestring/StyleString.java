// Stand-in for com.losg.library StyleString (unserved library): a piece of text with colour / size spans for StyleStringBuilder.
package com.losg.library.utils.stylestring;

import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;
import java.util.List;

public class StyleString {

    final String mText;
    final List<Object> mSpans = new ArrayList<>();

    public StyleString(String text) {
        mText = text;
    }

    public StyleString setForegroundColor(int color) {
        mSpans.add(new ForegroundColorSpan(color));
        return this;
    }

    public StyleString setFontSizePX(int px) {
        mSpans.add(new AbsoluteSizeSpan(px));
        return this;
    }
}
