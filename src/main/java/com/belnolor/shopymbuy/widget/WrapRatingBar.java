/*
 * AppCompat rating bar that measures normally, then keeps the measured width but replaces the
 * height with the progress drawable's intrinsic height, so the view is as tall as its rating image
 * rather than whatever the default measurement produced.
 */
package com.belnolor.shopymbuy.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatRatingBar;
import android.util.AttributeSet;

public class WrapRatingBar extends AppCompatRatingBar {

    public WrapRatingBar(Context context) {
        super(context);
    }

    public WrapRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Drawable rating = getProgressDrawable();
        // With no progress drawable set, the height from super.onMeasure is kept as is.
        if (rating != null) {
            int intrinsicHeight = rating.getIntrinsicHeight();
            setMeasuredDimension(getMeasuredWidth(), intrinsicHeight);
        }
    }

}
