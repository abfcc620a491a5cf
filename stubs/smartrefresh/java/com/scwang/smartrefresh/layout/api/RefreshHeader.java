// Stand-in for SmartRefreshLayout 1.x api.RefreshHeader (unserved library): the view shown above the content while refreshing.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;
import android.view.View;

public interface RefreshHeader {
    @NonNull
    View getView();

    /** Told when a refresh starts (true) and ends (false). */
    void onActive(boolean active);
}
