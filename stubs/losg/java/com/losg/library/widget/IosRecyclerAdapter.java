// Stand-in for com.losg.library IosRecyclerAdapter (unserved library): sectioned RecyclerView adapter (optional header; per area an optional title, the cells, an optional footer).
package com.losg.library.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class IosRecyclerAdapter extends RecyclerView.Adapter<IosRecyclerAdapter.BaseHoder> {

    /** View type of the header row; real rows use their layout id as view type. */
    private static final int TYPE_HEADER = 1;
    private static final int ROW_HEADER = 0, ROW_TITLE = 1, ROW_CELL = 2, ROW_FOOTER = 3;

    protected Context mContext;
    private View mHeader;
    /** Each row: {kind, view type, area, index}. Rebuilt on the first count after notifyChange. */
    private final List<int[]> mRows = new ArrayList<>();
    private boolean mDirty = true;

    public IosRecyclerAdapter(Context context) {
        mContext = context;
    }

    protected abstract int getAreaSize();

    protected abstract int getCellCount(int areaPosition);

    protected abstract int getContentResource(int areaPosition);

    protected abstract void initContentView(BaseHoder hoder, int areaPosition, int index);

    /** Layout of the title row of an area, 0 for none. */
    protected int getCellTitleResource(int areaPosition) {
        return 0;
    }

    protected void initCellTitleView(BaseHoder hoder, int areaPosition) {
    }

    /** Layout of the footer row of an area, 0 for none. */
    protected int getFooterResource(int areaPosition) {
        return 0;
    }

    protected void initFooterView(BaseHoder hoder, int areaPosition) {
    }

    public void addHeader(View header) {
        mHeader = header;
        notifyChange();
    }

    public void notifyChange() {
        mDirty = true;
        notifyDataSetChanged();
    }

    private void buildRows() {
        if (!mDirty) {
            return;
        }
        mDirty = false;
        mRows.clear();
        if (mHeader != null) {
            mRows.add(new int[]{ROW_HEADER, TYPE_HEADER, -1, -1});
        }
        int areas = getAreaSize();
        for (int area = 0; area < areas; area++) {
            int title = getCellTitleResource(area);
            if (title != 0) {
                mRows.add(new int[]{ROW_TITLE, title, area, -1});
            }
            int cells = getCellCount(area);
            for (int i = 0; i < cells; i++) {
                mRows.add(new int[]{ROW_CELL, getContentResource(area), area, i});
            }
            int footer = getFooterResource(area);
            if (footer != 0) {
                mRows.add(new int[]{ROW_FOOTER, footer, area, -1});
            }
        }
    }

    @Override
    public int getItemCount() {
        buildRows();
        return mRows.size();
    }

    @Override
    public int getItemViewType(int position) {
        buildRows();
        return mRows.get(position)[1];
    }

    @NonNull
    @Override
    public BaseHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_HEADER) {
            view = mHeader;
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        } else {
            view = LayoutInflater.from(mContext).inflate(viewType, parent, false);
        }
        BaseHoder hoder = new BaseHoder(view);
        hoder.resource = viewType;
        return hoder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHoder hoder, int position) {
        buildRows();
        int[] row = mRows.get(position);
        switch (row[0]) {
            case ROW_TITLE:
                initCellTitleView(hoder, row[2]);
                break;
            case ROW_CELL:
                initContentView(hoder, row[2], row[3]);
                break;
            case ROW_FOOTER:
                initFooterView(hoder, row[2]);
                break;
            default:
                break;
        }
    }

    public static class BaseHoder extends RecyclerView.ViewHolder {

        /** The layout id (view type) this row was built from. */
        public int resource;
        private final SparseArray<View> mViews = new SparseArray<>();

        public BaseHoder(View itemView) {
            super(itemView);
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
