package com.belnolor.shopymbuy.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 分区列表适配器 for staggered grids, laid out like the library's IosRecyclerAdapter: an optional
 * header, then for each area an optional title row, its cells and an optional footer row. The
 * view type is the row's layout resource, kept in {@link BaseHoder#resource} so subclasses can
 * tell cells from full-width rows.
 */
public abstract class StaggeredAdapter extends RecyclerView.Adapter<StaggeredAdapter.BaseHoder> {

    private static final int TYPE_HEADER = 1;
    private static final int KIND_TITLE = 0;
    private static final int KIND_CELL = 1;
    private static final int KIND_FOOTER = 2;

    protected Context mContext;
    private View mHeaderView;

    public StaggeredAdapter(Context context) {
        mContext = context;
    }

    protected abstract int getAreaSize();

    protected abstract int getCellCount(int areaPosition);

    protected abstract int getContentResource(int areaPosition);

    protected abstract void initContentView(BaseHoder hoder, int areaPosition, int index);

    protected int getCellTitleResource(int areaPosition) {
        return 0;
    }

    protected void initCellTitleView(BaseHoder hoder, int areaPosition) {
    }

    protected int getFooterResource(int areaPosition) {
        return 0;
    }

    protected void initFooterView(BaseHoder hoder, int areaPosition) {
    }

    public void addHeader(View headerView) {
        mHeaderView = headerView;
        notifyChange();
    }

    /**
     * Redraws the list after the data changed; rows are counted from the abstract methods.
     */
    public void notifyChange() {
        notifyDataSetChanged();
    }

    private int getAreaRowCount(int area) {
        return (getCellTitleResource(area) != 0 ? 1 : 0) + getCellCount(area) + (getFooterResource(area) != 0 ? 1 : 0);
    }

    /**
     * @return {kind, areaPosition, index} of the row at the adapter position
     */
    private int[] getRow(int position) {
        int rest = mHeaderView == null ? position : position - 1;
        for (int area = 0; area < getAreaSize(); area++) {
            int count = getAreaRowCount(area);
            if (rest < count) {
                if (getCellTitleResource(area) != 0) {
                    if (rest == 0) {
                        return new int[]{KIND_TITLE, area, 0};
                    }
                    rest--;
                }
                return rest < getCellCount(area) ? new int[]{KIND_CELL, area, rest} : new int[]{KIND_FOOTER, area, 0};
            }
            rest -= count;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public int getItemCount() {
        int count = mHeaderView == null ? 0 : 1;
        for (int area = 0; area < getAreaSize(); area++) {
            count += getAreaRowCount(area);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderView != null && position == 0) {
            return TYPE_HEADER;
        }
        int[] row = getRow(position);
        switch (row[0]) {
            case KIND_TITLE:
                return getCellTitleResource(row[1]);
            case KIND_FOOTER:
                return getFooterResource(row[1]);
            default:
                return getContentResource(row[1]);
        }
    }

    @NonNull
    @Override
    public BaseHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_HEADER) {
            view = mHeaderView;
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        } else {
            view = View.inflate(mContext, viewType, null);
        }
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new BaseHoder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHoder holder, int position) {
        if (holder.resource == TYPE_HEADER) {
            return;
        }
        int[] row = getRow(position);
        switch (row[0]) {
            case KIND_TITLE:
                initCellTitleView(holder, row[1]);
                break;
            case KIND_FOOTER:
                initFooterView(holder, row[1]);
                break;
            default:
                initContentView(holder, row[1], row[2]);
                break;
        }
    }

    public static class BaseHoder extends RecyclerView.ViewHolder {
        /**
         * 布局资源 (the view type); 1 for the header
         */
        public int resource;
        private final SparseArray<View> mViews = new SparseArray<>();

        public BaseHoder(View itemView, int resource) {
            super(itemView);
            this.resource = resource;
        }

        public View getItemView() {
            return itemView;
        }

        @SuppressWarnings("unchecked")
        public <T extends View> T getViewById(int id) {
            View view = mViews.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                mViews.put(id, view);
            }
            return (T) view;
        }

        public void setText(int id, CharSequence text) {
            TextView textView = getViewById(id);
            textView.setText(text);
        }
    }
}
