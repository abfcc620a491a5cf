/*
 * Declares the contract for a help screen; the presenter hands the view a list of HelpBean entries
 * through setHelps.
 */
package com.belnolor.shopymbuy.mvp.contractor.mine;

import com.belnolor.shopymbuy.base.BasePresenter;
import com.belnolor.shopymbuy.base.BaseViewEx;
import com.belnolor.shopymbuy.mvp.model.mine.HelpBean;

import java.util.List;

public class HelpContractor  {
    public interface IView extends BaseViewEx {
        void setHelps(List<HelpBean.DataBean> helps);
    }
    public interface IPresenter extends BasePresenter {

    }
}
