/*
 * Backs the address form. Loading fetches country and state lists. submit validates and updates an
 * existing address, and addAddress validates and creates one. autoset sends free text to be split
 * into address parts. On success, both save paths post an AddressChangeEvent on the default
 * EventBus, toast the server's message and close the view. submit copies its arguments into fields
 * that updateAddress reads, so those fields hold the last submitted values.
 */
package com.belnolor.shopymbuy.mvp.presenter.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.belnolor.shopymbuy.base.BaseImpPresenter;
import com.belnolor.shopymbuy.dagger.scope.ApiLife;
import com.belnolor.shopymbuy.dagger.scope.ContextLife;
import com.belnolor.shopymbuy.eventbus.AddressChangeEvent;
import com.belnolor.shopymbuy.mvp.contractor.mine.AddAddressContractor;
import com.belnolor.shopymbuy.retrofit.api.ApiService;
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AddAddressPresenter extends BaseImpPresenter<AddAddressContractor.IView>
        implements AddAddressContractor.IPresenter {

    /**
     * Filled by the members injector after construction, so it is null inside the constructor.
     */
    @Inject
    @ContextLife
    Context mContext;
    private String mUserName;
    private String mUserTel;
    private String mProvinceName;
    private String mCityName;
    private String mAreaName;
    private String mAddressDetail;
    //附加地址行
    private String mAddress1;
    /**
     * Id of the address to update; only submit sets it.
     */
    private String mAddressId;
    private String mPostcode;

    @Inject
    public AddAddressPresenter(@ApiLife ApiService apiService) {
        super(apiService);
    }

    @Override
    public void loading() {
        // The two requests are independent, so either list may reach the view first.
        country();
        state();
    }

    @SuppressLint("CheckResult")
    private void country() {
        mApiService.receiveCountry().compose(RxJavaResponseDeal.create(this).commonDeal(countryStates -> {
            mView.showCountry(countryStates.getData());
        }));
    }

    @SuppressLint("CheckResult")
    private void state() {
        mApiService.receiveState().compose(RxJavaResponseDeal.create(this).commonDeal(stateBean -> {
            mView.showState(stateBean.getData());
        }));
    }

    public void submit(String addressId, String userName,
                       String userTel,
                       String provinceName,
                       String cityName,
                       String areaName,
                       String addressDetail,
                       String address1,
                       String postCode, String stateOrProvince) {
        // Checks run in order and stop at the first failure with a toast, so the user sees one
        // message at a time.
        if (textEmpty(userName)) {
            mView.toastMessage("请输入姓名");
            return;
        }
        // stateOrProvince is only checked for emptiness here; it is neither stored nor sent.
        if (TextUtils.isEmpty(stateOrProvince)) {
            mView.toastMessage("邮编不能为空");
            return;
        }
        if (textEmpty(provinceName)) {
            mView.toastMessage("请选择所在国家");
            return;
        }
        if (textEmpty(cityName)) {
            mView.toastMessage("请选择所在州");
            return;
        }
        if (textEmpty(areaName)) {
            mView.toastMessage("请输入所在区");
            return;
        }
        // Either address line is enough; only both empty is rejected, e.g. a blank addressDetail
        // with address1 filled passes.
        if (textEmpty(addressDetail) && textEmpty(address1)) {
            mView.toastMessage("请输入详细地址");
            return;
        }

        // Values go into fields so that updateAddress, which takes no arguments, can read them.
        mUserName = userName;
        mUserTel = userTel;
        mProvinceName = provinceName;
        mCityName = cityName;
        mAreaName = areaName;
        mAddressId = addressId;
        mAddressDetail = addressDetail;
        mAddress1 = address1;
        mPostcode = postCode;
        updateAddress();

    }

    @SuppressLint("CheckResult")
    private void updateAddress() {
        // mProvinceName is passed twice, as the province and again as the last argument.
        mApiService.updateAddress(mAddressId, mUserName, mUserTel, mProvinceName, mCityName, mAreaName, mAddressDetail, mAddress1, mPostcode, mProvinceName).compose(RxJavaResponseDeal.create(this)
                .widthDialog("正在提交", true).commonDeal(data -> {
                    // Runs only on a successful response; the event tells other subscribers the
                    // address list changed before this screen closes.
                    EventBus.getDefault().post(new AddressChangeEvent());
                    mView.toastMessage(data.msg);
                    mView.finishView();
                }));
    }

    @SuppressLint("CheckResult")
    public void addAddress(String userName,
                           String userTel,
                           String provinceName,
                           String cityName,
                           String areaName,
                           String addressDetail,
                           String address1,
                           String postCode) {
        if (textEmpty(userName)) {
            mView.toastMessage("请输入姓名");
            return;
        }
        if (textEmpty(provinceName)) {
            mView.toastMessage("请选择所在国家");
            return;
        }
        if (textEmpty(cityName)) {
            mView.toastMessage("请选择所在州");
            return;
        }
        if (textEmpty(areaName)) {
            mView.toastMessage("请输入所在区");
            return;
        }
        if (textEmpty(addressDetail) && textEmpty(address1)) {
            mView.toastMessage("请输入详细地址");
            return;
        }
        // Unlike submit, the arguments go straight to the request without field copies, and
        // provinceName again fills the last slot.
        mApiService.addAddress(userName,
                userTel,
                provinceName,
                cityName,
                areaName,
                addressDetail,
                address1,
                postCode, provinceName).compose(RxJavaResponseDeal.create(this).widthDialog("正在提交", true).commonDeal(respones -> {
                    EventBus.getDefault().post(new AddressChangeEvent());
                    mView.toastMessage(respones.msg);
                    mView.finishView();
                }));
    }

    public void autoset(String address) {
        if (textEmpty(address)) {
            mView.toastMessage("请填写解析地址");
            return;
        }
        mApiService.addressSplit(address).compose(RxJavaResponseDeal.create(this).widthDialog("正在解析中").commonDeal(addressSplitBean -> {
            // A response with no data means the text could not be split; the user gets a toast and
            // setAddressInfo is not called.
            if (addressSplitBean.data == null) {
                mView.toastMessage("请按照正确的规则填写地址");
                return;
            }
            mView.setAddressInfo(addressSplitBean);
        }));
    }

}
