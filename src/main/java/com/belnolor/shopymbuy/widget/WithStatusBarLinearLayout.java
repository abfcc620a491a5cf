/*
 * LinearLayout whose height is fixed at construction to the action bar height plus, on API 21 and
 * above, the status bar height. onMeasure then forces that height and ignores whatever height the
 * parent offered.
 */
package com.belnolor.shopymbuy.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.losg.library.utils.AppUtils;

/**
 * 具有状态栏的LinearView
 */
public class WithStatusBarLinearLayout extends LinearLayout {

    /**
     * Target height in pixels, computed once in initView, so later changes to the status bar or
     * action bar are not picked up; for example, 24 plus 56 gives 80.
     */
    private int mHeight;

    public WithStatusBarLinearLayout(Context context) {
        super(context);
        initView();
    }

    public WithStatusBarLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WithStatusBarLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Every constructor calls this, so mHeight is set before the first measure pass.
     */
    private void initView() {
        int statusBarSize = 0;

        /*
         * 仅在 API 21 及以上计入状态栏高度
         */
        if (Build.VERSION.SDK_INT >= 21) {
            statusBarSize = AppUtils.getStatusBarSize(getContext());
        }

        mHeight = statusBarSize + AppUtils.getActionBarHeight(getContext());

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Replaces the parent's height spec with EXACTLY mHeight, so children are laid out against
        // that height whatever the layout params say; the width spec passes through unchanged.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.EXACTLY));

    }
}
