// Stand-in for SmartRefreshLayout 1.x api.RefreshFooter (unserved library): the view shown below the content while loading more.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;
import android.view.View;

public interface RefreshFooter {
    @NonNull
    View getView();

    /** Told when a load starts (true) and ends (false). */
    void onActive(boolean active);

    void setNoMoreData(boolean noMoreData);
}
