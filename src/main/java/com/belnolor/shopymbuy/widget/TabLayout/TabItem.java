/*
 * A bare View that only adds the context and attribute-set constructors, so a layout can declare
 * it as a tag.
 */
package com.belnolor.shopymbuy.widget.TabLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TabItem extends View {
    public TabItem(Context context) {
        this(context, null);
    }

    public TabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
