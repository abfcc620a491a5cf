package com.belnolor.shopymbuy.utils;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewParent;

/**
 * 列表滚动渐变: reports 0–100 as the scroll view (e.g. a banner in the list header) scrolls up
 * under the arm view (e.g. the title bar). 0: scroll view at the top of the list; 100: its bottom
 * has reached the arm view's bottom, or it has left the list.
 */
public class RecyclerScrollTransHelper {

    private final RecyclerView mRecyclerView;
    private View mArmView;
    private View mScrollView;
    private ScrollTransProgressListener mScrollTransProgressListener;
    private int mLastProgress = -1;

    public RecyclerScrollTransHelper(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                computeProgress();
            }
        });
    }

    public void setArmView(View armView) {
        mArmView = armView;
    }

    public void setScrollView(View scrollView) {
        mScrollView = scrollView;
    }

    public void setScrollTransProgressListener(ScrollTransProgressListener scrollTransProgressListener) {
        mScrollTransProgressListener = scrollTransProgressListener;
    }

    private void computeProgress() {
        if (mScrollTransProgressListener == null || mScrollView == null) {
            return;
        }
        // Top of the scroll view inside the RecyclerView; a view that is no longer under it has
        // been scrolled away.
        int top = 0;
        View view = mScrollView;
        while (view != null && view != mRecyclerView) {
            top += view.getTop();
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        int progress;
        int distance = mScrollView.getHeight() - (mArmView == null ? 0 : mArmView.getHeight());
        if (view == null || distance <= 0) {
            progress = view == null ? 100 : 0;
        } else {
            progress = Math.max(0, Math.min(100, -top * 100 / distance));
        }
        if (progress != mLastProgress) {
            mLastProgress = progress;
            mScrollTransProgressListener.progressChange(progress);
        }
    }

    public interface ScrollTransProgressListener {
        void progressChange(int progress);
    }
}
