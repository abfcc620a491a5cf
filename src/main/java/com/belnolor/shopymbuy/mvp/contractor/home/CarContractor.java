/*
 * Declares the view and presenter contract for a cart screen; presenter results reach the view as
 * cart groups, money totals, selection state and deletion outcomes.
 */
package com.belnolor.shopymbuy.mvp.contractor.home;

import com.belnolor.shopymbuy.base.BasePresenter;
import com.belnolor.shopymbuy.base.BaseViewEx;
import com.belnolor.shopymbuy.mvp.model.home.CarBean;

import java.util.List;

public class CarContractor {

    public interface IView extends BaseViewEx {
        void setCart(List<CarBean.DataBean.ResultBean> carts);

        void setAllSelected(boolean all);

        void numberChange(String totalCount);

        void setMoneyInfo(String total, String discount, String pay);

        void setNeedPayNumber(int number);

        /**
         * The removed item is located by the index of its cart group and the index of the goods
         * within that group.
         */
        void deleteSuccess(int carPosition, int goodsPosition);

        void deleteMulitySuccess();

        void toOrderBeforeBuy(String addr, String account);
    }

    public interface IPresenter extends BasePresenter {

    }
}
