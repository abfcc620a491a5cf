package com.belnolor.shopymbuy.widget.TabLayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The support design TabLayout under the app's own name (used in layouts as
 * com.belnolor.shopymbuy.widget.TabLayout.TabLayout).
 */
public class TabLayout extends android.support.design.widget.TabLayout {

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
