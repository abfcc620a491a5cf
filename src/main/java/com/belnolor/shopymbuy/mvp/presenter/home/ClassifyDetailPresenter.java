/*
 * Fetches the classify data for a given id and flattens it into one list for the view: a title row
 * for each parent, followed by that parent's children. loading() does nothing, so data arrives
 * only through explicit queryClassify calls.
 */
package com.belnolor.shopymbuy.mvp.presenter.home;

import android.annotation.SuppressLint;

import com.belnolor.shopymbuy.base.BaseImpPresenter;
import com.belnolor.shopymbuy.dagger.scope.ApiLife;
import com.belnolor.shopymbuy.mvp.contractor.home.ClassifyDetailContractor;
import com.belnolor.shopymbuy.mvp.model.home.ClassifyBean;
import com.belnolor.shopymbuy.retrofit.api.ApiService;
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ClassifyDetailPresenter extends BaseImpPresenter<ClassifyDetailContractor.IView> implements ClassifyDetailContractor.IPresenter {

    @Inject
    public ClassifyDetailPresenter(@ApiLife ApiService apiService) {
        super(apiService);
    }

    @Override
    public void loading() {

    }

    @SuppressLint("CheckResult")
    public void queryClassify(String classifyId) {
        // An id that textEmpty rejects returns early, and no request is made.
        if (textEmpty(classifyId)) {
            return;
        }
        mApiService.queryClassify(classifyId).compose(RxJavaResponseDeal.<ClassifyBean>create(this).loadingTag(1).withLoading(true).commonDeal(data -> {
            // A null child list is replaced by an empty one, so the loop below runs zero times and
            // the view gets an empty list.
            if (data.data.data == null) {
                data.data.data = new ArrayList<>();
            }
            List<ClassifyBean.DataBeanX.DataBean> dataList = new ArrayList<>();
            List<ClassifyBean.DataBeanX.DataBean> parentClassifyList = data.data.data;
            // Example: parent A with children a1 and a2, and parent B with child b1, give [A
            // title, a1, a2, B title, b1]. itemType 0 marks a title row and 1 marks a child.
            for (int i = 0; i < parentClassifyList.size(); i++) {
                // header row for the parent classify, followed by its children
                ClassifyBean.DataBeanX.DataBean titleBean = new ClassifyBean.DataBeanX.DataBean();
                titleBean.name = parentClassifyList.get(i).name;
                titleBean.itemType = 0;
                dataList.add(titleBean);
                for (ClassifyBean.DataBeanX.DataBean childrenBean : parentClassifyList.get(i).lower) {
                    // Children are marked as brands only when their parent has both d_pid and d_id
                    // equal to "0". All other children are set to false explicitly, which
                    // overwrites any earlier value.
                    if (parentClassifyList.get(i).d_pid.equals("0") && parentClassifyList.get(i).d_id.equals("0")) {
                        childrenBean.isBrand = true;
                    } else {
                        childrenBean.isBrand = false;
                    }
                    childrenBean.itemType = 1;
                }
                // The child beans are added as they are, so the flags set above appear in the list
                // sent to the view.
                dataList.addAll(parentClassifyList.get(i).lower);
            }

            mView.setClassify(dataList);
        }));
    }
}
