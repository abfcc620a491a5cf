/*
 * Lists messages with one area per message. Each area has a title cell (avatar, content, time,
 * name, title), then one content cell when the reply list is non-null, then a footer. The content
 * cell shows a reply as a styled sender name, a coloured reply label and the reply text. Both the
 * title cell and the content cell open MsgDetailActivity with the message id.
 */
package com.belnolor.shopymbuy.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.losg.library.utils.DisplayUtil;
import com.losg.library.utils.stylestring.StyleString;
import com.losg.library.utils.stylestring.StyleStringBuilder;
import com.losg.library.widget.IosRecyclerAdapter;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.mvp.model.home.MsgBean;
import com.belnolor.shopymbuy.mvp.ui.home.MsgDetailActivity;
import com.belnolor.shopymbuy.utils.imageLoad.ImageLoadUtils;

import java.util.List;

public class MsgAdapter extends IosRecyclerAdapter {

    private List<MsgBean.DataBean.ResultBean> mDataBeans;

    public MsgAdapter(Context context, List<MsgBean.DataBean.ResultBean> dataBeans) {
        super(context);
        mDataBeans = dataBeans;
    }

    @Override
    protected void initCellTitleView(BaseHoder hoder, int parentPosition) {
        super.initCellTitleView(hoder, parentPosition);
        final MsgBean.DataBean.ResultBean resultBean = mDataBeans.get(parentPosition);
        ImageLoadUtils.loadCircle(hoder.getViewById(R.id.avatar), resultBean.img);
        hoder.setText(R.id.content, resultBean.content);
        hoder.setText(R.id.time, resultBean.datetime);
        hoder.setText(R.id.user_name, resultBean.name);
        hoder.setText(R.id.title, resultBean.title);
        hoder.itemView.setOnClickListener(v -> MsgDetailActivity.toActivity(mContext, resultBean.id));
    }

    @Override
    protected void initContentView(BaseHoder hoder, int parentPosition, int childPosition) {
        // reply can be a non-null empty list, and getCellCount still reports one cell for it. This
        // guard skips reading index 0 in that case and leaves the reply views unfilled.
        if (mDataBeans.get(parentPosition).reply.size() > 0) {
            // With one cell per area childPosition is 0, so this reads the first reply.
            final MsgBean.DataBean.ResultBean.ReplyBean replyBean = mDataBeans.get(parentPosition).reply.get(childPosition);
            // A null or empty name becomes "" and its segment is left out, so the line then begins
            // with the " 回复" label.
            String titleStr = TextUtils.isEmpty(replyBean.name) ? "" : replyBean.name;
            StyleStringBuilder builder = new StyleStringBuilder();
            if (!TextUtils.isEmpty(titleStr)) {
                StyleString bookTitle = new StyleString(titleStr);
                // The name is drawn at 14 sp converted to pixels, in dark grey, which sets it
                // apart from the purple label that follows.
                bookTitle.setFontSizePX(DisplayUtil.sp2px(mContext, 14));
                bookTitle.setForegroundColor(0xFF333333);
                builder.append(bookTitle);
            }

            StyleString replayStr = new StyleString(" 回复");
            replayStr.setForegroundColor(0xFF8B7AE9);
            builder.append(replayStr);

            // The content is appended as plain text. A name "A" with content "ok" reads "A 回复:ok".
            builder.append(":" + replyBean.content);

            hoder.setText(R.id.reply_content, builder.build());
            hoder.setText(R.id.reply_time, replyBean.datetime);
        }

        // The message bean is fetched from the list when the tap happens, using the captured
        // parentPosition.
        hoder.itemView.setOnClickListener(v -> MsgDetailActivity.toActivity(mContext, mDataBeans.get(parentPosition).id));
    }

    @Override
    protected int getAreaSize() {
        return mDataBeans.size();
    }

    @Override
    protected int getCellCount(int parentPosition) {
        // A null reply gives no content cell. Any non-null list gives exactly one cell, however
        // many replies it holds.
        return mDataBeans.get(parentPosition).reply == null ? 0 : 1;
    }

    @Override
    protected int getCellTitleResource(int parentPosition) {
        return R.layout.view_msg_item_title;
    }

    @Override
    protected int getContentResource(int resource) {
        return R.layout.view_msg_item;
    }

    @Override
    protected int getFooterResource(int parentPosition) {
        return R.layout.view_msg_footer;
    }
}
