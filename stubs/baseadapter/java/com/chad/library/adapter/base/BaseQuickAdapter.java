// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseQuickAdapter (unserved library): binds rows of one layout, header/footer/empty rows, click dispatch by data index.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    static final int HEADER_VIEW = 0x111;
    static final int FOOTER_VIEW = 0x333;
    static final int EMPTY_VIEW = 0x555;

    protected Context mContext;
    protected List<T> mData;
    private final int mLayoutResId;
    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private FrameLayout mEmptyLayout;
    private RecyclerView mRecyclerView;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(@NonNull K helper, T item);

    public void setNewData(@Nullable List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    /**
     * Redraws every row in this stub, unlike the library, which notifies only the inserted range.
     */
    public void addData(@NonNull Collection<? extends T> newData) {
        mData.addAll(newData);
        notifyDataSetChanged();
    }

    @NonNull
    public List<T> getData() {
        return mData;
    }

    public int addHeaderView(View header) {
        boolean first = mHeaderLayout == null || mHeaderLayout.getChildCount() == 0;
        if (mHeaderLayout == null) mHeaderLayout = newRowLayout(header.getContext());
        mHeaderLayout.addView(header);
        if (first) notifyDataSetChanged();
        return mHeaderLayout.getChildCount() - 1;
    }

    public int addFooterView(View footer) {
        boolean first = mFooterLayout == null || mFooterLayout.getChildCount() == 0;
        if (mFooterLayout == null) mFooterLayout = newRowLayout(footer.getContext());
        mFooterLayout.addView(footer);
        if (first) notifyDataSetChanged();
        return mFooterLayout.getChildCount() - 1;
    }

    /** Shown as the only row while the data list is empty. */
    public void setEmptyView(View emptyView) {
        ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
        mEmptyLayout = new FrameLayout(emptyView.getContext());
        mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                lp != null ? lp.width : ViewGroup.LayoutParams.MATCH_PARENT,
                lp != null ? lp.height : ViewGroup.LayoutParams.MATCH_PARENT));
        detach(emptyView);
        mEmptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    private int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    private boolean showEmpty() {
        return mEmptyLayout != null && mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        if (showEmpty()) return 1;
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmpty()) return EMPTY_VIEW;
        int headers = getHeaderLayoutCount();
        if (position < headers) return HEADER_VIEW;
        int index = position - headers;
        if (index < mData.size()) return getDefItemViewType(index);
        return FOOTER_VIEW;
    }

    /** View type of the data row at {@code index}. */
    protected int getDefItemViewType(int index) {
        return 0;
    }

    /** Layout of the data rows of {@code viewType}. */
    protected int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        if (viewType == HEADER_VIEW) {
            view = detach(mHeaderLayout);
        } else if (viewType == FOOTER_VIEW) {
            view = detach(mFooterLayout);
        } else if (viewType == EMPTY_VIEW) {
            view = detach(mEmptyLayout);
        } else {
            view = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false);
        }
        // Every holder here is a plain BaseViewHolder cast to K. The library instead builds the
        // adapter's own BaseViewHolder subclass by reflection. With a subclass K, this fails with
        // ClassCastException where the holder is used as K.
        final K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        if (viewType != HEADER_VIEW && viewType != FOOTER_VIEW && viewType != EMPTY_VIEW) {
            view.setOnClickListener(v -> dispatchClick(holder, v, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        int type = holder.getItemViewType();
        if (type == HEADER_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW) return;
        convert(holder, mData.get(position - getHeaderLayoutCount()));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    /** Item and child clicks go to the adapter's listener and to the click listeners added to the RecyclerView. */
    void dispatchClick(BaseViewHolder holder, View view, boolean child) {
        int position = holder.getLayoutPosition() - getHeaderLayoutCount();
        if (position < 0 || position >= mData.size()) return;
        if (child && mOnItemChildClickListener != null) {
            mOnItemChildClickListener.onItemChildClick(this, view, position);
        } else if (!child && mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(this, view, position);
        }
        for (RecyclerView.OnItemTouchListener l : touchListeners()) {
            if (child && l instanceof com.chad.library.adapter.base.listener.OnItemChildClickListener) {
                ((com.chad.library.adapter.base.listener.OnItemChildClickListener) l).onSimpleItemChildClick(this, view, position);
            } else if (!child && l instanceof com.chad.library.adapter.base.listener.OnItemClickListener) {
                ((com.chad.library.adapter.base.listener.OnItemClickListener) l).onSimpleItemClick(this, view, position);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private List<RecyclerView.OnItemTouchListener> touchListeners() {
        if (mRecyclerView == null) return Collections.emptyList();
        try {
            // The library's listener classes detect taps from touch events themselves. In this
            // stub they learn of clicks only through this private field of the support
            // RecyclerView, and get none when the field cannot be read.
            Field field = RecyclerView.class.getDeclaredField("mOnItemTouchListeners");
            field.setAccessible(true);
            return new ArrayList<>((List<RecyclerView.OnItemTouchListener>) field.get(mRecyclerView));
        } catch (ReflectiveOperationException e) {
            return Collections.emptyList();
        }
    }

    private static LinearLayout newRowLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        return view;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }
}
