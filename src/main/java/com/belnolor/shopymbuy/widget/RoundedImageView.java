/*
 * Clips an image view to a rounded rectangle the size of the view, using a 4dp corner radius that
 * is converted to pixels once, in the constructor.
 */
package com.belnolor.shopymbuy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.losg.library.utils.DisplayUtil;

/**
 * 圆角图片: clips all four corners (4dp) at whatever size the layout gives it; unlike
 * ProductRoundImageView it keeps its measured size.
 */
public class RoundedImageView extends AppCompatImageView {

    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private final int mCircularSize;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCircularSize = DisplayUtil.dip2px(context, 4);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on each draw from the current width and height, so a resize never
        // leaves an old clip behind. The clip affects only what super.onDraw paints; the view's
        // background is drawn before onDraw.
        mPath.reset();
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.addRoundRect(mRect, mCircularSize, mCircularSize, Path.Direction.CW);
        canvas.clipPath(mPath);
        super.onDraw(canvas);
    }
}
