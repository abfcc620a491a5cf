// Stand-in for SimpleRatingBar (com.iarcuschin) SimpleRatingBar (unserved library): five stars, filled up to the rating.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class SimpleRatingBar extends View {
    private static final int STARS = 5;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private final float mStarSize;
    private final float mGap;
    private float mRating;

    /**
     * Ignores every XML attribute in attrs, unlike the library's SimpleRatingBar, which reads star
     * count, size, spacing, colours and rating from its srb_ attributes; here there are always
     * five stars of 14dp, 2dp apart, grey and amber.
     */
    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mStarSize = 14 * density;
        mGap = 2 * density;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 2 + i * Math.PI / 5;
            float r = (i % 2 == 0 ? 0.5f : 0.2f) * mStarSize;
            float x = mStarSize / 2 + (float) (r * Math.cos(angle));
            float y = mStarSize / 2 - (float) (r * Math.sin(angle));
            if (i == 0) mStar.moveTo(x, y);
            else mStar.lineTo(x, y);
        }
        mStar.close();
    }

    public float getRating() {
        return mRating;
    }

    public void setRating(float rating) {
        mRating = Math.max(0, Math.min(STARS, rating));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (STARS * mStarSize + (STARS - 1) * mGap) + getPaddingLeft() + getPaddingRight();
        int height = (int) mStarSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < STARS; i++) {
            canvas.save();
            canvas.translate(getPaddingLeft() + i * (mStarSize + mGap), getPaddingTop());
            mPaint.setColor(Color.LTGRAY);
            canvas.drawPath(mStar, mPaint);
            float fill = Math.max(0, Math.min(1, mRating - i));
            if (fill > 0) {
                canvas.clipRect(0, 0, fill * mStarSize, mStarSize);
                mPaint.setColor(Color.rgb(0xFF, 0xB4, 0x00));
                canvas.drawPath(mStar, mPaint);
            }
            canvas.restore();
        }
    }
}
