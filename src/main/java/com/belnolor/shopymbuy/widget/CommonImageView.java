/*
 * Draws an image view as a square whose height equals the width it is offered, with all four
 * corners rounded by clipping the canvas. onMeasure stores that size in mWidth and mHeight. onDraw
 * rebuilds a rounded-rectangle path from them before the image is drawn.
 */
package com.belnolor.shopymbuy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.losg.library.utils.DisplayUtil;

/**
 * 四角圆角的正方形 ImageView
 */

public class CommonImageView extends AppCompatImageView {
    private Path mPath;   // 路径
    private int mWidth;      // 视图宽度
    private int mHeight;     // 视图高度
    private int mCircularSize; //圆角大小

    public CommonImageView(Context context) {
        super(context);
        mPath = new Path();
        initView();
    }

    public CommonImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPath = new Path();
        initView();
    }

    private void initView() {
        // Corner radius of 4dp, which is 12px at density 3.
        mCircularSize = DisplayUtil.dip2px(getContext(), 4);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = mWidth;
        setMeasuredDimension(mWidth, mWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The path is reset on every draw so it follows the latest measured size. Each corner is a
        // quadratic curve whose control point is the corner itself.
        mPath.reset();
        // 圆角矩形裁剪路径
        mPath.moveTo(mCircularSize, 0);
        mPath.lineTo(mWidth - mCircularSize, 0);
        mPath.quadTo(mWidth, 0, mWidth, mCircularSize);

        mPath.lineTo(mWidth, mHeight - mCircularSize);
        mPath.quadTo(mWidth, mHeight, mWidth - mCircularSize, mHeight);

        mPath.lineTo(mCircularSize, mHeight);
        mPath.quadTo(0, mHeight, 0, mHeight - mCircularSize);

        mPath.lineTo(0, mCircularSize);
        mPath.quadTo(0, 0, mCircularSize, 0);

        // Clipping has to come before super.onDraw so that the image is cut to the path.
        canvas.clipPath(mPath);
        super.onDraw(canvas);


    }
}
