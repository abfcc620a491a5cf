/*
 * Sets item spacing for a RecyclerView. Every item gets equal left and right offsets, and every
 * item after the first two also gets a top offset.
 */
package com.belnolor.shopymbuy.utils;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.losg.library.utils.DisplayUtil;

/**
 * 名称：首页自定义RecyclerView的Decoration
 */

public class HomeItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets( @NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The default implementation zeroes outRect, so items at positions 0 and 1 keep a top
        // offset of 0.
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);

        //顶部第一个itme的paddingTop
        int paddingTopZero = DisplayUtil.dip2px(view.getContext(), 16f);
        int paddingRight = DisplayUtil.dip2px(view.getContext(), 8f);
        // The horizontal and top offsets come from DisplayUtil.dip2px applied to 8 and 5 with the
        // view's context.
        int paddingMain = DisplayUtil.dip2px(view.getContext(), 5f);


        //前两个item之外的item设置paddingTop
        if (position > 1 ) {
            outRect.top =paddingMain ;
        }

        //先设置左右padding
        outRect.left = paddingRight;
        outRect.right = paddingRight;
    }
}
