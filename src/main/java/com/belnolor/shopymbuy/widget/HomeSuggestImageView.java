/*
 * Square image view sized to half of the screen width that remains after two 16dp margins and a
 * 10dp gap. Its top corners are rounded and its bottom corners stay square. The rounding comes
 * from clipping the canvas to a path that is rebuilt on each draw.
 */
package com.belnolor.shopymbuy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.losg.library.utils.DisplayUtil;

/**
 * 顶部圆角的正方形 ImageView
 */

public class HomeSuggestImageView extends AppCompatImageView {
    private Path mPath;   // 路径

    private int mWidth;      // 视图宽度
    private int mCircularSize; //圆角大小

    public HomeSuggestImageView(Context context) {
        super(context);
        mPath = new Path();
    }

    public HomeSuggestImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mPath = new Path();

        mWidth = context.getResources().getDisplayMetrics().widthPixels - DisplayUtil.dip2px(context, 16) * 2 - DisplayUtil.dip2px(context, 10);
        // At 1080px and density 3 this is (1080 - 96 - 30) / 2 = 477px per side. Only the
        // two-argument constructor sets mWidth and mCircularSize.
        mWidth = mWidth / 2;

        mCircularSize = DisplayUtil.dip2px(context, 4);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both specs are replaced, so the size the parent offers has no effect.
        super.onMeasure(MeasureSpec.makeMeasureSpec(mWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(mWidth, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {

        mPath.reset();
        // 顶部圆角
        mPath.moveTo(mCircularSize, 0);
        mPath.lineTo(mWidth - mCircularSize, 0);
        mPath.quadTo(mWidth, 0, mWidth, mCircularSize);

        // 底部保持直角
        mPath.lineTo(mWidth, mWidth);
        mPath.lineTo(0, mWidth);

        mPath.lineTo(0, mCircularSize);
        mPath.quadTo(0, 0, mCircularSize, 0);

        canvas.clipPath(mPath);
        super.onDraw(canvas);


    }
}
