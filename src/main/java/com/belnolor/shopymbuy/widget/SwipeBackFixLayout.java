package com.belnolor.shopymbuy.widget;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 侧滑返回: once attached, it holds the activity's content; a swipe to the right moves the content
 * with the finger, and letting go past a third of the width finishes the activity (otherwise the
 * content slides back).
 */
public class SwipeBackFixLayout extends FrameLayout {

    /**
     * 从左侧滑动返回 (the only direction mode)
     */
    public static final int DIRECTION_LEFT = 1;
    /**
     * Width of the left edge a swipe must start in when swiping from the edge.
     */
    private static final int EDGE_DP = 24;

    private final int mTouchSlop;
    private int mDirectionMode = DIRECTION_LEFT;
    private boolean mSwipeFromEdge;
    private Activity mActivity;
    private View mContentView;
    private float mDownX;
    private float mDownY;
    private boolean mCanSwipe;
    private boolean mSwiping;

    public SwipeBackFixLayout(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDirectionMode(int directionMode) {
        mDirectionMode = directionMode;
    }

    public void setSwipeFromEdge(boolean swipeFromEdge) {
        mSwipeFromEdge = swipeFromEdge;
    }

    /**
     * Moves the activity's content view into this layout, which takes its place in the decor.
     */
    public void attachToActivity(Activity activity) {
        mActivity = activity;
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        mContentView = decorView.getChildAt(0);
        decorView.removeView(mContentView);
        addView(mContentView);
        decorView.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mActivity == null || mDirectionMode != DIRECTION_LEFT) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mSwiping = false;
                mCanSwipe = !mSwipeFromEdge || mDownX <= EDGE_DP * getResources().getDisplayMetrics().density;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                if (mCanSwipe && dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY)) {
                    mSwiping = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mActivity == null || mDirectionMode != DIRECTION_LEFT) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the touch; keep it if a swipe may start here.
                return mCanSwipe;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mDownX;
                if (!mSwiping && mCanSwipe && dx > mTouchSlop && dx > Math.abs(event.getY() - mDownY)) {
                    mSwiping = true;
                }
                if (mSwiping) {
                    mContentView.setTranslationX(Math.max(0, dx));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mSwiping) {
                    break;
                }
                mSwiping = false;
                if (event.getActionMasked() == MotionEvent.ACTION_UP && mContentView.getTranslationX() > getWidth() / 3f) {
                    mContentView.animate().translationX(getWidth()).setDuration(150).withEndAction(() -> {
                        mActivity.finish();
                        mActivity.overridePendingTransition(0, 0);
                    });
                } else {
                    mContentView.animate().translationX(0).setDuration(150);
                }
                break;
            default:
                break;
        }
        return true;
    }
}
