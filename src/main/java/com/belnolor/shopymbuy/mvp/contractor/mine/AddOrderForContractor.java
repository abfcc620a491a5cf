/*
 * Declares a view and presenter pair that add no methods beyond their base interfaces.
 */
package com.belnolor.shopymbuy.mvp.contractor.mine;

import com.belnolor.shopymbuy.base.BasePresenter;
import com.belnolor.shopymbuy.base.BaseViewEx;

public class AddOrderForContractor  {
    public interface IView extends BaseViewEx {

    }
    public interface IPresenter extends BasePresenter {

    }
}
