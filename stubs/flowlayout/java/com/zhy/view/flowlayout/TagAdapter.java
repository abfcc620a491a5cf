// Stand-in for flowlayout (com.zhy) TagAdapter (unserved library): makes the tag views of a TagFlowLayout and hears of (un)selection.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {
    private final List<T> mTagDatas;
    Runnable mOnDataChanged;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }

    /** Rebuilds the tags of the layout showing this adapter; the selection is cleared. */
    public void notifyDataChanged() {
        if (mOnDataChanged != null) mOnDataChanged.run();
    }
}
