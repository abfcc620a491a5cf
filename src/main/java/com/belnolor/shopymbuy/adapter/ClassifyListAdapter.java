/*
 * Shows the top-level categories in one area, marking the selected row with a visible line and the
 * selected state. Taps are reported to a ParentClassifyClickListener with the category's d_id.
 */
package com.belnolor.shopymbuy.adapter;

import android.content.Context;
import android.view.View;

import com.losg.library.widget.IosRecyclerAdapter;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.mvp.model.home.ClassifyBean;

import java.util.List;

public class ClassifyListAdapter extends IosRecyclerAdapter
{
    private List<ClassifyBean.DataBeanX.DataBean> mDataBeans;

    public ClassifyListAdapter(Context context, List<ClassifyBean.DataBeanX.DataBean> dataBeans)
    {
        super(context);
        this.mDataBeans = dataBeans;
    }

    private int mSelectedIndex = 0;

    public void setSelectedIndex(int selectedIndex)
    {
        // An index that is too large is clamped to the last row; with 5 items, 7 becomes 4. A
        // value of 0 is kept even for an empty list, where size - 1 would give -1, and a negative
        // value passes through and highlights no row.
        mSelectedIndex = selectedIndex == 0 || selectedIndex < mDataBeans.size() ? selectedIndex : mDataBeans.size() - 1;
        notifyChange();
    }

    @Override
    protected int getAreaSize()
    {
        return 1;
    }

    @Override
    protected int getCellCount(int area)
    {
        return mDataBeans.size();
    }

    @Override
    protected int getContentResource(int area)
    {
        return R.layout.view_classify_item;
    }

    @Override
    protected int getFooterResource(int area)
    {
        return R.layout.view_trans_line;
    }

    @Override
    protected void initContentView(BaseHoder viewHolder, int area, int cell)
    {
        ClassifyBean.DataBeanX.DataBean dataBean = mDataBeans.get(cell);
        viewHolder.setText(R.id.classify_title, dataBean.name);
        // INVISIBLE rather than GONE keeps the line's space, so rows keep the same layout whether
        // selected or not.
        viewHolder.getViewById(R.id.line).setVisibility(mSelectedIndex == cell ? View.VISIBLE : View.INVISIBLE);
        viewHolder.itemView.setSelected(mSelectedIndex == cell);

        viewHolder.itemView.setOnClickListener(v ->
        {
            // The listener runs before the selection changes and the list is redrawn.
            mParentClassifyClickListener.classifyClicked(dataBean.d_id);
            mSelectedIndex = cell;
            notifyChange();
        });
    }

    private ParentClassifyClickListener mParentClassifyClickListener;

    public void setParentClassifyClickListener(ParentClassifyClickListener parentClassifyClickListener)
    {
        mParentClassifyClickListener = parentClassifyClickListener;
    }

    public interface ParentClassifyClickListener
    {
        void classifyClicked(String dID);
    }

}
