/*
 * Declares the contract for an add address screen; the view gets country and state option lists
 * through separate calls, and address details as an AddressSplitBean through setAddressInfo.
 */
package com.belnolor.shopymbuy.mvp.contractor.mine;

import com.belnolor.shopymbuy.base.BasePresenter;
import com.belnolor.shopymbuy.base.BaseViewEx;
import com.belnolor.shopymbuy.domain.ReceiveCountryBean;
import com.belnolor.shopymbuy.domain.ReceiveStateBean;
import com.belnolor.shopymbuy.mvp.model.mine.AddressSplitBean;

import java.util.List;

public class AddAddressContractor {
    public interface IView extends BaseViewEx {
        void showCountry(List<ReceiveCountryBean> mList);

        void showState(List<ReceiveStateBean> mList);

        void setAddressInfo(AddressSplitBean body);
    }
    public interface IPresenter extends BasePresenter {

    }
}
