// Stand-in for flexbox (com.google.android) FlexDirection (unserved here: the served 3.0.0 needs androidx): only rows are laid out.
package com.google.android.flexbox;

public final class FlexDirection {
    public static final int ROW = 0;

    private FlexDirection() {
    }
}
