/*
 * Banner whose height is 53.6% of the screen width; the given width spec is kept unchanged.
 */
package com.belnolor.shopymbuy.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 百分比banner图
 */

public class PercentBanner extends BannerView {
    public PercentBanner(Context context) {
        super(context);
    }

    public PercentBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;

        // For a 1080px screen, 1080 * 0.536 = 578.88, which is truncated to 578.
        int height = (int) (screenWidth * 0.536f);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
