// Stand-in for com.losg.library RefreshRecyclerView (unserved library): only its listener type is used (refresh, load more, reload).
package com.losg.library.widget.refresh;

import android.support.v4.widget.SwipeRefreshLayout;

public final class RefreshRecyclerView {

    private RefreshRecyclerView() {
    }

    public interface RefreshListener extends SwipeRefreshLayout.OnRefreshListener {
        void onLoading();

        void reload();
    }
}
