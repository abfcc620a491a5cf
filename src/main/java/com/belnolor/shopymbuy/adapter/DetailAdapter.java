/*
 * Declares a detail item layout and a divider footer but reports zero areas and zero cells, so it
 * has nothing to bind; initContentView is left empty.
 */
package com.belnolor.shopymbuy.adapter;

import android.content.Context;

import com.losg.library.widget.IosRecyclerAdapter;
import com.belnolor.shopymbuy.R;

public class DetailAdapter extends IosRecyclerAdapter {
    public DetailAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getAreaSize() {
        return 0;
    }

    @Override
    protected int getCellCount(int area) {
        return 0;
    }

    @Override
    protected int getContentResource(int area) {
        return R.layout.view_detail_item;

    }

    @Override
    protected int getFooterResource(int area) {
        return R.layout.view_adapter_line;
    }

    @Override
    protected void initContentView(BaseHoder viewHolder, int area, int postion) {

    }
}
