/*
 * Declares the contract for a settings screen; the view takes the user name, avatar, email and
 * telephone as four separate string values.
 */
package com.belnolor.shopymbuy.mvp.contractor.mine;

import com.belnolor.shopymbuy.base.BasePresenter;
import com.belnolor.shopymbuy.base.BaseViewEx;

public class SettingContractor {
    public interface IView extends BaseViewEx {
        void setUserName(String phone);

        void setUserAvatar(String headImg);

        void setEmail(String email);

        void setTel(String tel);
    }
    public interface IPresenter extends BasePresenter {

    }
}
