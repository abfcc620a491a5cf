// Stand-in for com.losg.library BaLoadingViewHelper (unserved library): lays a loading view over a content view and switches between them by status.
package com.losg.library.widget.loading;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BaLoadingViewHelper<T extends BaLoadingView> {

    protected Context mContext;
    protected T mLoadingView;
    private View mContentView;

    public BaLoadingViewHelper(Context context) {
        mContext = context;
        mLoadingView = createLoadingView(context);
    }

    protected abstract T createLoadingView(Context context);

    /**
     * Puts {@code view} and the loading view into a FrameLayout that takes the view's place (and layout
     * params) in its parent. The view starts hidden, with the loading status shown. A view without a
     * parent is left as it is.
     */
    public void bindView(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            mContentView = view;
            int index = parent.indexOfChild(view);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            parent.removeViewAt(index);
            FrameLayout frame = new FrameLayout(mContext);
            frame.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            frame.addView(mLoadingView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            parent.addView(frame, index, params);
        }
        setStatus(BaLoadingView.LoadingStatus.LOADING);
    }

    public void setStatus(BaLoadingView.LoadingStatus status) {
        boolean success = status == BaLoadingView.LoadingStatus.LADING_SUCCESS;
        mLoadingView.setVisibility(success ? View.GONE : View.VISIBLE);
        if (!success) {
            mLoadingView.setLoadingStatus(status);
        }
        if (mContentView != null) {
            mContentView.setVisibility(success ? View.VISIBLE : View.INVISIBLE);
            mContentView.setEnabled(success);
        }
    }
}
