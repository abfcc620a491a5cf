/*
 * Shows the replies of one message as single-cell areas with divider footers. Each cell renders
 * the sender name, a coloured reply label and the content, followed by the reply time. Cells get
 * no click handler.
 */
package com.belnolor.shopymbuy.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.losg.library.utils.stylestring.StyleString;
import com.losg.library.utils.stylestring.StyleStringBuilder;
import com.losg.library.widget.IosRecyclerAdapter;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.mvp.model.home.MsgDetailBean;

import java.util.List;

public class MsgDetailAdapter extends IosRecyclerAdapter {

    private List<MsgDetailBean.DataBean.ReplyBean> mReplyBeans;

    public MsgDetailAdapter(Context context, List<MsgDetailBean.DataBean.ReplyBean> replyBeans) {
        super(context);
        mReplyBeans = replyBeans;
    }

    @Override
    protected void initContentView(BaseHoder hoder, int parentPosition, int childPosition) {
        final MsgDetailBean.DataBean.ReplyBean replyBean = mReplyBeans.get(parentPosition);
        // A null or empty name becomes "" and is skipped, so the line starts with the label.
        // Unlike MsgAdapter, the name here is appended without size or colour styling.
        String titleStr = TextUtils.isEmpty(replyBean.name) ? "" : replyBean.name;
        StyleStringBuilder builder = new StyleStringBuilder();
        if (!TextUtils.isEmpty(titleStr)) {
            builder.append(titleStr);
        }

        StyleString replayStr = new StyleString(" 回复");
        replayStr.setForegroundColor(0xFF8B7AE9);
        builder.append(replayStr);

        builder.append(":" + replyBean.content);
        hoder.setText(R.id.title, builder.build());
        hoder.setText(R.id.time, replyBean.datetime);
    }

    @Override
    protected int getAreaSize() {
        // There is one area per reply, so parentPosition indexes mReplyBeans.
        return mReplyBeans.size();
    }

    @Override
    protected int getCellCount(int parentPosition) {
        return 1;
    }

    @Override
    protected int getContentResource(int resource) {
        return R.layout.view_msg_detail_item;
    }

    @Override
    protected int getFooterResource(int parentPosition) {
        return R.layout.view_row_window_line;
    }

}
