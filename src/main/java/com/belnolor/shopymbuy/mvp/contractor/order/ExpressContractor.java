/*
 * Pairs a view contract that receives one ExpressBean with an empty presenter contract, both built
 * on the shared base interfaces.
 */
package com.belnolor.shopymbuy.mvp.contractor.order;

import com.belnolor.shopymbuy.base.BasePresenter;
import com.belnolor.shopymbuy.base.BaseViewEx;
import com.belnolor.shopymbuy.mvp.model.order.ExpressBean;

public class ExpressContractor {

    public interface IView extends BaseViewEx {
        void setExpressInfo(ExpressBean expressBean);
    }

    public interface IPresenter extends BasePresenter {
    }

}
