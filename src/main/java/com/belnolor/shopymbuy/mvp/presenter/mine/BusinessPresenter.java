/*
 * Runs a merchant application: it checks the stored merchant status, validates the applicant form,
 * uploads the chosen photos and then submits the application. loading must run first, because it
 * creates the UpLoadPhotoHelper that submit and unBindView use, and then reacts to
 * UserRepertory.getUserMerchant(). submit saves the form fields and image paths in members, starts
 * the upload and shows a wait dialog. The helper later calls back into uploadSuccess or
 * uploadFailure, and uploadSuccess reads the saved members to build the applyShop request. Remote
 * image URLs are matched back to their role through the tag strings set in submit.
 */
package com.belnolor.shopymbuy.mvp.presenter.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.belnolor.shopymbuy.base.BaseImpPresenter;
import com.belnolor.shopymbuy.dagger.scope.ApiLife;
import com.belnolor.shopymbuy.dagger.scope.ContextLife;
import com.belnolor.shopymbuy.mvp.contractor.mine.BusinessContractor;
import com.belnolor.shopymbuy.repertory.share.UserRepertory;
import com.belnolor.shopymbuy.retrofit.api.ApiService;
import com.belnolor.shopymbuy.utils.IdCardUtil;
import com.belnolor.shopymbuy.utils.UpLoadPhotoHelper;
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BusinessPresenter extends BaseImpPresenter<BusinessContractor.IView> implements BusinessContractor.IPresenter, UpLoadPhotoHelper.UpLoadListener {


    @Inject
    @ContextLife
    Context mContext;

    /**
     * Remote URLs start as empty strings, so an image that was never uploaded is sent to applyShop
     * as "" rather than null.
     */
    private String mNegativeImgUrl = "";
    private String mPositiveImgUrl = "";
    private String mNegativeLocalImgUrl;
    private String mPositiveLocalImgUrl;
    private String mUserName;
    private String mUserTel;
    private String mIdNumber;
    private String mWaterLocalImgUrl;
    private String mWaterImgUrl = "";

    @Inject
    public BusinessPresenter(@ApiLife ApiService mApiService) {

        super(mApiService);
    }

    @Override
    public void loading() {
        // The helper gets this presenter as its listener, which is how uploadSuccess and
        // uploadFailure get called.
        mLoadPhotoHelper = new UpLoadPhotoHelper(mContext, mApiService, this);
        queryShopInfo();
    }

    private UpLoadPhotoHelper mLoadPhotoHelper;

    @SuppressLint("CheckResult")
    private void queryShopInfo() {
        // Statuses "2" and "4" show a dialog that closes the screen on confirm. "3" closes the
        // screen and opens the publish page. Any other value leaves the form open for input.
        if (UserRepertory.getUserMerchant().equals("2")) {
            mView.showMessDialog("提醒", "等待审核中,无需重复提交", "", "确定", dialog -> {
                dialog.dismissWithoutAnim();
                mView.finishView();
            });
        } else if (UserRepertory.getUserMerchant().equals("3")) {
            mView.finishView();
            mView.showBusinessPublishPage();
        } else if (UserRepertory.getUserMerchant().equals("4")) {
            mView.showMessDialog("提醒", "上次提交被拒绝请重新提交", "", "确定", dialog -> {
                dialog.dismissWithoutAnim();
                mView.finishView();
            });
        }
    }

    public void submit(String userName, String tel, String idNumber, String negativePath, String positivePath, String waterPath) {
        if (TextUtils.isEmpty(userName)) {
            mView.toastMessage("真实姓名不能为空");
            return;
        }
        // The checks run in this order and stop at the first failure, so each attempt shows one
        // toast. For example, an empty name is reported even when the phone is also wrong.
        if (textEmpty(idNumber)) {
            mView.toastMessage("请填写身份证");
            return;
        }
        if (textEmpty(tel)) {
            mView.toastMessage("请填写正确联系方式");
            return;
        }
        // The empty check above runs before this format check; both failures show the same toast.
        if (!IdCardUtil.checkMobileNumber(tel)) {
            mView.toastMessage("请填写正确联系方式");
            return;
        }
        if (!IdCardUtil.isValidatedAllIdcard(idNumber)) {
            mView.toastMessage("身份证信息不合法");
            return;
        }
        // Either both ID card sides or a utility bill is required
        if ((textEmpty(negativePath) || textEmpty(positivePath)) && textEmpty(waterPath)) {
            mView.toastMessage("请选择身份证正反面或者水电账单");
            return;
        }
        mUserName = userName;
        mUserTel = tel;
        mIdNumber = idNumber;
        mNegativeLocalImgUrl = negativePath;
        mPositiveLocalImgUrl = positivePath;
        mWaterLocalImgUrl = waterPath;

        List<UpLoadPhotoHelper.UploadInfo> upLoadInfos = new ArrayList<>();
        UpLoadPhotoHelper.UploadInfo info;
        // With no bill path, both ID sides are uploaded, tagged "1" for the negative side and "0"
        // for the positive. When a bill path is given, only the bill is uploaded, tagged "2", and
        // any ID photos are not uploaded.
        if (textEmpty(waterPath)) {
            info = new UpLoadPhotoHelper.UploadInfo();
            info.localPath = mNegativeLocalImgUrl;
            info.tag = "1";
            upLoadInfos.add(info);
            info = new UpLoadPhotoHelper.UploadInfo();
            info.localPath = mPositiveLocalImgUrl;
            info.tag = "0";
            upLoadInfos.add(info);
        } else {
            info = new UpLoadPhotoHelper.UploadInfo();
            info.localPath = mWaterLocalImgUrl;
            info.tag = "2";
            upLoadInfos.add(info);
        }
        mLoadPhotoHelper.startUpload(upLoadInfos);
        // Both upload callbacks dismiss this wait dialog.
        mView.showWaitDialog(false, "图片上传中", null);
    }

    @Override
    public void uploadSuccess(List<UpLoadPhotoHelper.UploadInfo> uploadInfos) {
        Log.e("debug_log", "上传成功");
        mView.dismissWaitDialogWithoutAnim();
        // Each tag sends its returned URL to the matching field; a tag that matches none of the
        // three is skipped.
        for (UpLoadPhotoHelper.UploadInfo info : uploadInfos) {
            Log.e("debug_log", info.url);
            if (info.tag.equals("1")) {
                mNegativeImgUrl = info.url;
            } else if (info.tag.equals("0")) {
                mPositiveImgUrl = info.url;
            }else if(info.tag.equals("2")){
                mWaterImgUrl = info.url;
            }
        }
        // Runs only from the success callback. In this call's argument order, the positive URL
        // comes before the negative one.
        mApiService.applyShop(mUserName, mUserTel, mIdNumber, mPositiveImgUrl, mNegativeImgUrl,mWaterImgUrl)
                .compose(RxJavaResponseDeal.create(this)
                        .widthDialog("正在提交", true)
                        .commonDeal(response -> {
                            mView.toastMessage(response.msg);
                            mView.finishView();
                        }));
    }

    @Override
    public void uploadFailure(List<UpLoadPhotoHelper.UploadInfo> uploadInfos) {
        mView.dismissWaitDialogWithoutAnim();
        mView.toastMessage("图片上传失败,请重新上传");
    }

    @Override
    public void unBindView() {
        // Releases the upload helper before the base class unbinds the view; the helper exists
        // only if loading ran.
        mLoadPhotoHelper.destory();
        super.unBindView();
    }
}
