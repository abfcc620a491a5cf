// Stand-in for com.losg.library BaLoadingView (unserved library): base of the loading/empty/error view; subclasses give the layout and show each status.
package com.losg.library.widget.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public abstract class BaLoadingView extends LinearLayout {

    public BaLoadingView(Context context) {
        this(context, null);
    }

    public BaLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        initView(createView());
    }

    /** Inflates {@link #initViewResource()} into this view. */
    protected View createView() {
        return inflate(getContext(), initViewResource(), this);
    }

    protected abstract int initViewResource();

    protected abstract void initView(View view);

    public void setLoadingStatus(LoadingStatus status) {
        switch (status) {
            case LOADING:
                loadding();
                break;
            case NET_ERROR:
                networkError();
                break;
            case SERVER_ERROR:
                serviceError();
                break;
            case RESULT_NULL:
                resultNull();
                break;
            case CONNECT_TIMEOUT:
                connectTimeout();
                break;
            default:
                break;
        }
    }

    protected abstract void loadding();

    protected abstract void networkError();

    protected abstract void serviceError();

    protected abstract void resultNull();

    protected abstract void connectTimeout();

    public enum LoadingStatus {
        LOADING, NET_ERROR, SERVER_ERROR, RESULT_NULL, LADING_SUCCESS, CONNECT_TIMEOUT
    }
}
