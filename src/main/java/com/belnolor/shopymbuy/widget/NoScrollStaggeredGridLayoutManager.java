package com.belnolor.shopymbuy.widget;

import android.support.v7.widget.StaggeredGridLayoutManager;

/**
 * 不可纵向滚动的瀑布流布局 (for a grid inside a scrolling page), twin of NoScrollLinearLayoutManager
 */
public class NoScrollStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public NoScrollStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
