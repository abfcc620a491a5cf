/*
 * Square image view sized from the screen width so two fit across with three equal gaps, with its
 * top corners rounded by clipping. The two-argument constructor computes the side and corner
 * radius, onMeasure forces that size, and onDraw clips before the image is drawn.
 */
package com.belnolor.shopymbuy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.losg.library.utils.DisplayUtil;

public class ProductRoundImageView extends AppCompatImageView {

    private Path mPath = new Path();

    private int mWidth;
    private int mCircularSize;

    public ProductRoundImageView(Context context) {
        super(context);
    }

    public ProductRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // With screen width W and gap g = dip2px(8), the side is (W - 3g) / 2; for W = 1080 and g
        // = 24 this gives 504.
        mWidth = context.getResources().getDisplayMetrics().widthPixels;
        mWidth -= DisplayUtil.dip2px(context, 8) * 3;
        mWidth = mWidth / 2;

        mCircularSize = DisplayUtil.dip2px(context, 4);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both dimensions are EXACTLY mWidth whatever the parent asks, so the view is always
        // square.
        super.onMeasure(MeasureSpec.makeMeasureSpec(mWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(mWidth, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPath.reset();
        mPath.moveTo(mCircularSize, 0);

        mPath.lineTo(mWidth - mCircularSize, 0);
        // A quadratic curve with its control point at the corner rounds it with radius
        // mCircularSize; the bottom corners stay square.
        mPath.quadTo(mWidth, 0, mWidth, mCircularSize);

        mPath.lineTo(mWidth, mWidth);
        mPath.lineTo(0, mWidth);

        mPath.lineTo(0, mCircularSize);
        mPath.quadTo(0, 0, mCircularSize, 0);

        // Clipping before super.onDraw keeps the image inside the path.
        canvas.clipPath(mPath);
        super.onDraw(canvas);
    }
}
