/*
 * Declares the contract for a user profile screen; the view can receive the name and avatar
 * separately or a whole MineBean at once through showUserInfoUI.
 */
package com.belnolor.shopymbuy.mvp.contractor.home;

import com.belnolor.shopymbuy.base.BasePresenter;
import com.belnolor.shopymbuy.base.BaseViewEx;
import com.belnolor.shopymbuy.mvp.model.home.MineBean;

public class MineContractor {
    public interface IView extends BaseViewEx {
        void setUserName(String phone);

        void setUserAvatar(String headImg);

        void showUserInfoUI(MineBean body);
    }
    public interface IPresenter extends BasePresenter {

    }
}
