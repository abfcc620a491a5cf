/*
 * Declares the contract for an address list screen; the presenter hands the view the user's
 * address entries through setUserAddress.
 */
package com.belnolor.shopymbuy.mvp.contractor.mine;

import com.belnolor.shopymbuy.base.BasePresenter;
import com.belnolor.shopymbuy.base.BaseViewEx;
import com.belnolor.shopymbuy.mvp.model.mine.AddressBean;

import java.util.List;

public class AddressContractor {
    public interface IView extends BaseViewEx {
        void setUserAddress(List<AddressBean.DataBean> data);
    }
    public interface IPresenter extends BasePresenter {

    }
}
