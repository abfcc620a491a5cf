// Stand-in for com.losg.library GridCell (unserved library): equal spacing around the cells of a grid RecyclerView.
package com.losg.library.utils;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridCell extends RecyclerView.ItemDecoration {

    private final int mSpanCount;
    private final int mSpacing;
    private final int mStartNumber;

    /** {@code startNumber}: how many leading items (e.g. headers) are not grid cells and get no spacing. */
    public GridCell(int spanCount, int spacing, int startNumber) {
        mSpanCount = spanCount;
        mSpacing = spacing;
        mStartNumber = startNumber;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int index = parent.getChildAdapterPosition(view) - mStartNumber;
        if (index < 0) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int column = index % mSpanCount;
        outRect.left = mSpacing - column * mSpacing / mSpanCount;
        outRect.right = (column + 1) * mSpacing / mSpanCount;
        outRect.top = index < mSpanCount ? mSpacing : 0;
        outRect.bottom = mSpacing;
    }
}
