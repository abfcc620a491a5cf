// Stand-in for flexbox (com.google.android) FlexWrap (unserved here: the served 3.0.0 needs androidx): whether items wrap to new rows.
package com.google.android.flexbox;

public final class FlexWrap {
    public static final int NOWRAP = 0;
    public static final int WRAP = 1;

    private FlexWrap() {
    }
}
