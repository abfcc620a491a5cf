/*
 * Banner whose height is forced to exactly the screen width while the width spec passes through
 * unchanged, so a banner that fills the screen width comes out square.
 */
package com.belnolor.shopymbuy.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 详情banner
 */

public class DetailBanner extends BannerView {
    public DetailBanner(Context context) {
        super(context);
    }

    public DetailBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(screenWidth, MeasureSpec.EXACTLY));
    }
}
