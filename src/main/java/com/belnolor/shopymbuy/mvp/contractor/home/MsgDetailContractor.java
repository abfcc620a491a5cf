/*
 * Declares the contract for a message detail screen, whose view takes the message data and its
 * list of replies through two separate calls.
 */
package com.belnolor.shopymbuy.mvp.contractor.home;

import com.belnolor.shopymbuy.base.BasePresenter;
import com.belnolor.shopymbuy.base.BaseViewEx;
import com.belnolor.shopymbuy.mvp.model.home.MsgDetailBean;

import java.util.List;

public class MsgDetailContractor  {
    public interface IView extends BaseViewEx {

        void setReplys(List<MsgDetailBean.DataBean.ReplyBean> replys);

        void setMsgInfo(MsgDetailBean.DataBean data);
    }
    public interface IPresenter extends BasePresenter {

    }
}
