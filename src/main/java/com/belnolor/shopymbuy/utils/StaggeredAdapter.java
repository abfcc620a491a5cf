package com.belnolor.shopymbuy.utils;

import android.content.Context;

import com.losg.library.widget.IosRecyclerAdapter;

/**
 * 分区列表适配器 for staggered grids: the library's IosRecyclerAdapter (optional header, then for each area an
 * optional title row, its cells and an optional footer row), whose holder keeps the row's layout resource in
 * {@link BaseHoder#resource} so subclasses can tell cells from full-width rows.
 */
public abstract class StaggeredAdapter extends IosRecyclerAdapter {

    public StaggeredAdapter(Context context) {
        super(context);
    }
}
