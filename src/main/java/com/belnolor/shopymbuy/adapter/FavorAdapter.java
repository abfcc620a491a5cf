/*
 * Binds a list of favorited entries to rows, one area per entry with a single content cell and a
 * divider footer. Each row shows a circular image, a name and two scores. The cancel control
 * reports to an optional FavorItemClickListener that the host sets. The row itself, the
 * message-list control and the send control each open a screen directly, keyed by the entry's
 * ident_admin. The list is kept by reference, so changes to the caller's list appear on the next
 * bind.
 */
package com.belnolor.shopymbuy.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.losg.library.widget.IosRecyclerAdapter;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.mvp.model.favor.FavorBean;
import com.belnolor.shopymbuy.mvp.ui.home.MsgActivity;
import com.belnolor.shopymbuy.mvp.ui.home.MsgReplyActivity;
import com.belnolor.shopymbuy.mvp.ui.home.ProductListsForTypeActivity;
import com.belnolor.shopymbuy.utils.imageLoad.ImageLoadUtils;

import java.util.List;

public class FavorAdapter extends IosRecyclerAdapter {

    /**
     * Backing list. getAreaSize returns its size, so parentPosition indexes it directly.
     */
    private List<FavorBean.DataBean> mDataBeans;

    /**
     * Null until setFavorItemClickListener is called, and cancel taps are ignored while it is
     * null.
     */
    private FavorItemClickListener mFavorItemClickListener;

    public FavorAdapter(Context context, List<FavorBean.DataBean> dataBeans) {
        super(context);
        mDataBeans = dataBeans;
    }

    @Override
    protected void initContentView(BaseHoder hoder, int parentPosition, int childPosition) {
        // Each area has exactly one cell, so parentPosition alone selects the entry and
        // childPosition is not needed.
        final FavorBean.DataBean dataBean = mDataBeans.get(parentPosition);

        ImageLoadUtils.loadCircle(hoder.getViewById(R.id.brand_img), dataBean.img_admin);

        hoder.setText(R.id.brand_name, dataBean.name_admin);
        hoder.setText(R.id.brand_score, "综合评分:" + dataBean.admin_grade);
        hoder.setText(R.id.express_score, "物流得分:" + dataBean.express_grade);

        // The listener is read when the tap happens, not when the row is bound, so a listener set
        // after binding still receives later taps.
        hoder.getViewById(R.id.cancel_favor).setOnClickListener(v -> {
            if (mFavorItemClickListener != null) {
                mFavorItemClickListener.cancelFavor(dataBean.ident_admin);
            }
        });

        // A row tap opens the product list filtered by TYPE_IDENT_ADMIN for this entry's
        // ident_admin, and passes name_admin along with it.
        hoder.itemView.setOnClickListener(v -> ProductListsForTypeActivity.toActivity(mContext, ProductListsForTypeActivity.TYPE_IDENT_ADMIN, dataBean.ident_admin, dataBean.name_admin));
        hoder.getViewById(R.id.msg_list).setOnClickListener(v -> MsgActivity.toActivity(mContext, dataBean.ident_admin));
        hoder.getViewById(R.id.send_msg).setOnClickListener(v -> MsgReplyActivity.toActivity(mContext, dataBean.ident_admin, dataBean.name_admin));
    }

    @Override
    protected int getAreaSize() {
        return mDataBeans.size();
    }

    public void setFavorItemClickListener(FavorItemClickListener favorItemClickListener) {
        mFavorItemClickListener = favorItemClickListener;
    }

    @Override
    protected int getCellCount(int parentPosition) {
        return 1;
    }

    @Override
    protected int getContentResource(int resource) {
        return R.layout.view_favor_item;
    }

    @Override
    protected int getFooterResource(int parentPosition) {
        return R.layout.view_row_window_line;
    }

    /**
     * Callback for the cancel control. It receives the entry's ident_admin string.
     */
    public interface FavorItemClickListener {
        void cancelFavor(String admin);
    }

}
