/*
 * Declares the contract for a category screen; its presenter hands the view a list of parent
 * categories through setParentClassify, using the ClassifyBean entry type.
 */
package com.belnolor.shopymbuy.mvp.contractor.home;

import com.belnolor.shopymbuy.base.BasePresenter;
import com.belnolor.shopymbuy.base.BaseViewEx;
import com.belnolor.shopymbuy.mvp.model.home.ClassifyBean;

import java.util.List;

public class ClassifyContractor  {
    public interface IView extends BaseViewEx {
        void setParentClassify(List<ClassifyBean.DataBeanX.DataBean> parents);
    }
    public interface IPresenter extends BasePresenter {

    }
}
