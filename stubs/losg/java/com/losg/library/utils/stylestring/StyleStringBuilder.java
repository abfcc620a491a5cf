// Stand-in for com.losg.library StyleStringBuilder (unserved library): joins plain/spanned text and StyleStrings into one Spanned.
package com.losg.library.utils.stylestring;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

public class StyleStringBuilder {

    private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();

    public StyleStringBuilder append(CharSequence text) {
        mBuilder.append(text);
        return this;
    }

    public StyleStringBuilder append(StyleString styleString) {
        int start = mBuilder.length();
        mBuilder.append(styleString.mText);
        for (Object span : styleString.mSpans) {
            mBuilder.setSpan(span, start, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public Spanned build() {
        return mBuilder;
    }
}
