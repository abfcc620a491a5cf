/*
 * Shows help entries as single-cell areas with a divider footer, one area per list element. Each
 * row displays the entry's title, and a tap opens WebActivity with the entry's url and that same
 * title.
 */
package com.belnolor.shopymbuy.adapter;

import android.content.Context;

import com.losg.library.widget.IosRecyclerAdapter;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.mvp.model.mine.HelpBean;
import com.belnolor.shopymbuy.mvp.ui.WebActivity;

import java.util.List;

public class HelpAdapter extends IosRecyclerAdapter {

    private List<HelpBean.DataBean> mDataBeans;

    public HelpAdapter(Context context, List<HelpBean.DataBean> dataBeans) {
        super(context);
        mDataBeans = dataBeans;
    }

    @Override
    protected void initContentView(BaseHoder hoder, int parentPosition, int childPosition) {
        // parentPosition indexes mDataBeans because getAreaSize returns the list size and each
        // area holds exactly one cell.
        final HelpBean.DataBean dataBean = mDataBeans.get(parentPosition);
        hoder.setText(R.id.help_txt, dataBean.title);
        hoder.itemView.setOnClickListener(v -> WebActivity.toActivity(mContext, dataBean.url, dataBean.title));
    }

    @Override
    protected int getAreaSize() {
        return mDataBeans.size();
    }

    @Override
    protected int getCellCount(int parentPosition) {
        return 1;
    }

    @Override
    protected int getContentResource(int resource) {
        return R.layout.view_help_item;
    }

    @Override
    protected int getFooterResource(int parentPosition) {
        return R.layout.view_row_window_line;
    }
}
