/*
 * Declares the contract for an account records screen; the view receives result entries plus a
 * pull flag saying whether they came from a refresh.
 */
package com.belnolor.shopymbuy.mvp.contractor.mine;

import com.belnolor.shopymbuy.base.BasePresenter;
import com.belnolor.shopymbuy.base.BaseViewEx;
import com.belnolor.shopymbuy.mvp.model.mine.AccountInfoBean;

import java.util.List;

public class AccountInfoContractor {
    public interface IView extends BaseViewEx {
        void setAccount(List<AccountInfoBean.DataBean.ResultBean> accounts, boolean pull);
    }
    public interface IPresenter extends BasePresenter {

    }
}
