// Stand-in for com.losg.library MenuContenter (unserved library): bottom menu bar of icon + title items with one selected item.
package com.losg.library.widget.menu;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.losg.library.utils.DisplayUtil;

public class MenuContenter extends LinearLayout {

    private MenuItemClickListener mMenuItemClickListener;
    private int mSelected = -1;

    public MenuContenter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Builds one item per title (icons are drawable ids, drawn selected for the current item), then selects item 0. */
    public void showMenus(String[] titles, int[] iconRes) {
        removeAllViews();
        mSelected = -1;
        int pad = DisplayUtil.dip2px(getContext(), 4);
        int iconSize = DisplayUtil.dip2px(getContext(), 24);
        ColorStateList textColors = new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}}, new int[]{0xFF8779E8, 0xFF6C6B6B});
        for (int i = 0; i < titles.length; i++) {
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(VERTICAL);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, pad, 0, pad);
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(iconRes[i]);
            item.addView(icon, iconSize, iconSize);
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setTextSize(11);
            title.setTextColor(textColors);
            item.addView(title, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            final int position = i;
            item.setOnClickListener(v -> setMenuSelected(position));
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        setMenuSelected(0);
    }

    /** Selects the item and reports it to the listener; selecting the current item does nothing. */
    public void setMenuSelected(int position) {
        if (position == mSelected || position < 0 || position >= getChildCount()) {
            return;
        }
        mSelected = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
        if (mMenuItemClickListener != null) {
            mMenuItemClickListener.menuClick(position);
        }
    }

    public void setMenuItemClickListener(MenuItemClickListener menuItemClickListener) {
        mMenuItemClickListener = menuItemClickListener;
    }

    public interface MenuItemClickListener {
        void menuClick(int position);
    }
}
