/*
 * Validates an address form and sends it to the server, either as a new record or as an update to
 * an existing one. submit is the entry point: it checks name and tel, then calls addAddress when
 * id is empty and updateAddress otherwise. Both requests run through RxJavaResponseDeal with a
 * submit dialog. On success each posts an OrderForChangeEvent on the default EventBus, toasts the
 * server message and closes the view. loading does nothing, so no data is fetched when the screen
 * opens.
 */
package com.belnolor.shopymbuy.mvp.presenter.mine;

import android.text.TextUtils;

import com.belnolor.shopymbuy.base.BaseImpPresenter;
import com.belnolor.shopymbuy.dagger.scope.ApiLife;
import com.belnolor.shopymbuy.eventbus.OrderForChangeEvent;
import com.belnolor.shopymbuy.mvp.contractor.mine.AddOrderForContractor;
import com.belnolor.shopymbuy.retrofit.api.ApiService;
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AddOrderForPresenter extends BaseImpPresenter<AddOrderForContractor.IView> implements AddOrderForContractor.IPresenter {
    @Override
    public void loading() {

    }

    @Inject
    public AddOrderForPresenter(@ApiLife ApiService mApiService) {

        super(mApiService);
    }

    public void submit(String id, String name, String tel, String address) {
        // Only name and tel must be non-empty; address is passed on even when it is empty.
        if (textEmpty(name) || textEmpty(tel)) {
            mView.toastMessage("请将信息填写完整");
            return;
        }
        // TextUtils.isEmpty treats both null and "" as empty, so either one means a new record.
        // For example, id "" goes to addAddress and id "12" goes to updateAddress.
        if(TextUtils.isEmpty(id)) {
            addAddress(name, tel, address);
        } else {
            updateAddress(id,name,tel,address);
        }
    }

    private void updateAddress(String id, String name, String tel, String address) {
        mApiService.updateAddress1(id, name, tel, address)
                .compose(RxJavaResponseDeal.create(this)
                        .widthDialog("正在提交", true)
                        .commonDeal(response -> {
                            // Posting the event before finishView lets subscribers to
                            // OrderForChangeEvent hear of the change before this screen closes.
                            EventBus.getDefault().post(new OrderForChangeEvent());
                            mView.toastMessage(response.msg);
                            mView.finishView();
                        }));
    }

    private void addAddress(String name, String tel, String address) {
        mApiService.addAddress1(name,tel,address)
                .compose(RxJavaResponseDeal.create(this)
                        .widthDialog("正在提交", true)
                        .commonDeal(response -> {
                            EventBus.getDefault().post(new OrderForChangeEvent());
                            mView.toastMessage(response.msg);
                            mView.finishView();
                        }));
    }
}
