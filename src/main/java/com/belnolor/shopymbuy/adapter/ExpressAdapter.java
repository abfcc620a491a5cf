/*
 * Shows shipment tracking entries as the cells of one area with a title and footer layout. The
 * first cell shows the current-position marker in place of a dot.
 */
package com.belnolor.shopymbuy.adapter;

import android.content.Context;
import android.view.View;

import com.losg.library.widget.IosRecyclerAdapter;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.mvp.model.order.ExpressBean;

import java.util.List;

public class ExpressAdapter extends IosRecyclerAdapter
{
    private List<ExpressBean.DataBean.Info> mInfos;

    public ExpressAdapter(Context context, List<ExpressBean.DataBean.Info> infos)
    {
        super(context);
        mInfos = infos;
    }

    @Override
    protected int getAreaSize()
    {
        return 1;
    }

    @Override
    protected int getCellCount(int area)
    {
        return mInfos.size();
    }

    @Override
    protected int getContentResource(int area)
    {
        return R.layout.view_express_item;
    }

    @Override
    protected int getFooterResource(int area)
    {
        return R.layout.view_express_item_footer;
    }

    @Override
    protected int getCellTitleResource(int area)
    {
        return R.layout.view_express_item_title;
    }

    @Override
    protected void initContentView(BaseHoder viewHolder, int area, int cell)
    {
        ExpressBean.DataBean.Info info = mInfos.get(cell);
        String time = info.datetime;
        // Keeps the text between the first '-' and the last ':' and turns spaces into line breaks.
        // A year-month-day hour:minute:second value therefore loses its year and seconds and shows
        // month-day above hour:minute. datetime must contain a ':' after its first '-'.
        viewHolder.setText(R.id.update_time,time.substring(time.indexOf("-")+1,time.lastIndexOf(":")).replace(" ","\n"));
        viewHolder.getViewById(R.id.express_dot).setVisibility(cell==0?View.INVISIBLE:View.VISIBLE);
        viewHolder.getViewById(R.id.express_position).setVisibility(cell==0?View.VISIBLE:View.INVISIBLE);
        viewHolder.setText(R.id.status ,info.state);
        viewHolder.setText(R.id.status_des ,info.remark);

    }
}
