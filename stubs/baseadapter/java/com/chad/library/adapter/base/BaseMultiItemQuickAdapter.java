// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseMultiItemQuickAdapter (unserved library): one layout per MultiItemEntity item type.
package com.chad.library.adapter.base;

import android.support.annotation.LayoutRes;
import android.util.SparseIntArray;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private final SparseIntArray mLayouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(0, data);
    }

    protected void addItemType(int type, @LayoutRes int layoutResId) {
        mLayouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int index) {
        return mData.get(index).getItemType();
    }

    @Override
    protected int getLayoutId(int viewType) {
        // An unregistered type gives layout 0 in this stub, unlike the library, which returns its
        // TYPE_NOT_FOUND value.
        return mLayouts.get(viewType);
    }
}
