/*
 * Linear layout whose height is fixed from the screen width: one third of the width that remains
 * after four 8dp gaps.
 */
package com.belnolor.shopymbuy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.losg.library.utils.DisplayUtil;

/**
 * 首页排行、推荐布局
 */

public class HomeRankLinearLayout extends LinearLayout {
    private int mHeight;

    public HomeRankLinearLayout(Context context) {
        super(context);
    }

    public HomeRankLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        mHeight = context.getResources().getDisplayMetrics().widthPixels - DisplayUtil.dip2px(context, 8) * 4;
        // At 1080px and density 3 this is (1080 - 4 * 24) / 3 = 328. Only this constructor sets
        // mHeight; with the one-argument constructor it stays 0.
        mHeight = (int) (mHeight / 3f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.EXACTLY));
    }
}
