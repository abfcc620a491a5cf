/*
 * Declares the contract for a message list screen; the presenter hands the view one list of
 * message result entries through setMsgs.
 */
package com.belnolor.shopymbuy.mvp.contractor.home;

import com.belnolor.shopymbuy.base.BasePresenter;
import com.belnolor.shopymbuy.base.BaseViewEx;
import com.belnolor.shopymbuy.mvp.model.home.MsgBean;

import java.util.List;

public class MsgContractor {
    public interface IView extends BaseViewEx {
        void setMsgs(List<MsgBean.DataBean.ResultBean> msgs);
    }
    public interface IPresenter extends BasePresenter {

    }
}
