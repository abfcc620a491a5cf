/*
 * Lists the subcategories of the current category in one area. When mDeepData is non-empty, a cell
 * for its last entry is placed first with upper_layer shown, so the user can go back up a level.
 * Each tap reports the bean and whether it was that first cell.
 */
package com.belnolor.shopymbuy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.losg.library.widget.IosRecyclerAdapter;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.mvp.model.home.ClassifyBean;
import com.belnolor.shopymbuy.utils.imageLoad.ImageLoadUtils;

import java.util.List;

public class ClassifyDetailListAdapter extends IosRecyclerAdapter
{
    private List<ClassifyBean.DataBeanX.DataBean> mDataBeans;
    private List<ClassifyBean.DataBeanX.DataBean> mDeepData;

    public ClassifyDetailListAdapter(Context context, List<ClassifyBean.DataBeanX.DataBean> dataBeans, List<ClassifyBean.DataBeanX.DataBean> deepData)
    {
        super(context);
        mDataBeans = dataBeans;
        mDeepData = deepData;
    }

    @Override
    protected int getAreaSize()
    {
        return 1;
    }

    @Override
    protected int getCellCount(int area)
    {
        // One extra cell holds the upper entry; e.g. 2 entries in mDeepData and 3 in mDataBeans
        // give 4 cells.
        if (mDeepData.size() > 0)
        {
            return mDataBeans.size() + 1;
        } else
        {
            return mDataBeans.size();
        }
    }

    @Override
    protected int getContentResource(int area)
    {
        return R.layout.view_classify_detail_item;
    }

    @Override
    protected void initContentView(BaseHoder holder, int area, int cell)
    {
        // This index shifts past the upper cell: with mDeepData non-empty, cell 2 reads mDataBeans
        // index 1. At cell 0 the value is -1, but the first branch below is taken there, so it is
        // not used.
        int real = mDeepData.size() == 0 ? cell : cell - 1;

        ClassifyBean.DataBeanX.DataBean dataBean;

        if (mDeepData.size() > 0 && cell == 0)
        {
            dataBean = mDeepData.get(mDeepData.size() - 1);
            holder.getViewById(R.id.upper_layer).setVisibility(View.VISIBLE);
        } else
        {
            holder.getViewById(R.id.upper_layer).setVisibility(View.GONE);
            dataBean = mDataBeans.get(real);
        }

        ImageLoadUtils.loadUrl((ImageView) holder.getViewById(R.id.classify_pic), dataBean.img);
        holder.setText(R.id.classify_name, dataBean.name);
        holder.itemView.setOnClickListener(v ->
        {
            // The flag repeats the test used to choose the bean, so the listener can tell the
            // back-up cell from a real child.
            mClassifyItemClickListener.classifyItemClick(dataBean, mDeepData.size() > 0 && cell == 0);
        });
    }

    private ClassifyItemClickListener mClassifyItemClickListener;

    public void setClassifyItemClickListener(ClassifyItemClickListener classifyItemClickListener)
    {
        mClassifyItemClickListener = classifyItemClickListener;
    }

    public interface ClassifyItemClickListener
    {
        void classifyItemClick(ClassifyBean.DataBeanX.DataBean dataBean, boolean isUper);
    }
}
