/*
 * Supplies the header view for the message detail list and fills it from one
 * MsgDetailBean.DataBean. The base helper provides the view that MsgDetailActivity adds as the
 * adapter header. setMsgInfo writes the avatar, name, title, time and content into their bound
 * views, so the views must be bound before it is called.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.base.BaseViewHelper;
import com.belnolor.shopymbuy.mvp.model.home.MsgDetailBean;
import com.belnolor.shopymbuy.utils.imageLoad.ImageLoadUtils;

public class MsgDetailHeaderHelper extends BaseViewHelper {
    @BindView(R.id.avatar)
    ImageView mAvatar;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.content)
    TextView mContent;

    public MsgDetailHeaderHelper(Context context) {
        super(context);
    }

    @Override
    protected int initLayout() {
        return R.layout.view_msg_detail_title;
    }

    @Override
    protected void initView() {

    }

    /**
     * Loads the avatar as a circle and copies the four text fields. Calling it again with new data
     * overwrites every view.
     */
    public void setMsgInfo(MsgDetailBean.DataBean dataBean) {
        ImageLoadUtils.loadCircle(mAvatar, dataBean.img);
        mUserName.setText(dataBean.name);
        mTitle.setText(dataBean.title);
        mTime.setText(dataBean.datetime);
        mContent.setText(dataBean.content);
    }
}
