/*
 * Declares the contract for a category detail screen; the view receives category entries of the
 * same ClassifyBean type that the parent category contract uses.
 */
package com.belnolor.shopymbuy.mvp.contractor.home;

import com.belnolor.shopymbuy.base.BasePresenter;
import com.belnolor.shopymbuy.base.BaseViewEx;
import com.belnolor.shopymbuy.mvp.model.home.ClassifyBean;

import java.util.List;

public class ClassifyDetailContractor {
    public interface IView extends BaseViewEx {

        void setClassify(List<ClassifyBean.DataBeanX.DataBean> beans);
    }
    public interface IPresenter extends BasePresenter {

    }
}
