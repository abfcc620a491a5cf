// Stand-in for SmartRefreshLayout 1.x api.RefreshLayout (unserved library): what refresh/load-more listeners may call back on.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadMore(int delayed);
}
