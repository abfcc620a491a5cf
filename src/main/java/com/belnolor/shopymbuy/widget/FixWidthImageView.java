/*
 * Image view that keeps the width it is given and sets its height to match, giving a square.
 */
package com.belnolor.shopymbuy.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 高度与宽度相同的正方形 ImageView
 */

public class FixWidthImageView extends AppCompatImageView {
    public FixWidthImageView(Context context) {
        super(context);
    }

    public FixWidthImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixWidthImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Super still runs first so the image view finishes its own measuring. Its result is then
        // replaced by width x width.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);

        setMeasuredDimension(width, width);
    }
}
