// Stand-in for flexbox (com.google.android) JustifyContent (unserved here: the served 3.0.0 needs androidx): rows start at the left.
package com.google.android.flexbox;

public final class JustifyContent {
    public static final int FLEX_START = 0;

    private JustifyContent() {
    }
}
