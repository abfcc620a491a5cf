/*
 * Drives the settings screen: loads the user's profile into the view and changes the avatar in two
 * stages. loading has to run first, because it creates the photo upload helper from the injected
 * context and then fetches user info, which fills the view and is stored in UserRepertory.
 * changeUserAvatar gives one local image to the helper, and the helper answers through
 * uploadSuccess or uploadFailure. On success, the uploaded URL is sent to updateInfo, and then a
 * UserInfoUpdateEvent is posted.
 */
package com.belnolor.shopymbuy.mvp.presenter.mine;

import android.content.Context;

import com.belnolor.shopymbuy.base.BaseImpPresenter;
import com.belnolor.shopymbuy.dagger.scope.ApiLife;
import com.belnolor.shopymbuy.dagger.scope.ContextLife;
import com.belnolor.shopymbuy.eventbus.UserInfoUpdateEvent;
import com.belnolor.shopymbuy.mvp.contractor.mine.SettingContractor;
import com.belnolor.shopymbuy.mvp.model.BaseResponse;
import com.belnolor.shopymbuy.mvp.model.home.MineBean;
import com.belnolor.shopymbuy.repertory.share.UserRepertory;
import com.belnolor.shopymbuy.retrofit.api.ApiService;
import com.belnolor.shopymbuy.utils.UpLoadPhotoHelper;
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SettingPresenter extends BaseImpPresenter<SettingContractor.IView> implements SettingContractor.IPresenter, UpLoadPhotoHelper.UpLoadListener{

    /**
     * Created in loading; changeUserAvatar calls it, so loading must come first.
     */
    private UpLoadPhotoHelper mLoadPhotoHelper;
    /**
     * Set by field injection after the constructor returns, so it can be read in loading but not
     * in the constructor.
     */
    @Inject
    @ContextLife
    Context mContext;
    @Inject
    public SettingPresenter(@ApiLife ApiService apiService) {
        super(apiService);

    }

    @Override
    public void loading() {
        mLoadPhotoHelper=new UpLoadPhotoHelper(mContext,mApiService,this);
        queryUserInfo();
    }

    private void queryUserInfo(){
        mApiService.queryUserInfo()
                .compose(RxJavaResponseDeal.<MineBean>create(this).commonDeal(mineBean -> {
                    // Empty name, email and phone values reach the view as "" rather than as the
                    // raw values.
                    mView.setUserName(textEmpty(mineBean.data.name)?"":mineBean.data.name);
                    mView.setUserAvatar(mineBean.data.img);
                    mView.setEmail(textEmpty(mineBean.data.email)?"":mineBean.data.email);
                    mView.setTel(textEmpty(mineBean.data.tel)?"":mineBean.data.tel);
                    UserRepertory.setUserInfo(mineBean);
                }));
    }

    @Override
    public void uploadSuccess(List<UpLoadPhotoHelper.UploadInfo> uploadInfoList) {
        mView.dismissWaitDialog();
        // An empty result list is handled like a failure, and no update request is sent.
        if (uploadInfoList.size()==0){
            mView.toastMessage("修改头像失败,请重新选择头像");
            return;
        }
        // Only the first upload's URL is used; every other profile field is sent as an empty
        // string.
        mApiService.updateInfo("",uploadInfoList.get(0).url,"","","","")
                .compose(RxJavaResponseDeal.<BaseResponse>create(this).widthDialog("修改头像中").commonDeal(baseResponse -> {
                    mView.toastMessage(baseResponse.msg);
                    EventBus.getDefault().post(new UserInfoUpdateEvent());
                }));
    }

    @Override
    public void uploadFailure(List<UpLoadPhotoHelper.UploadInfo> uploadInfoList) {
        mView.dismissWaitDialog();
        mView.toastMessage("修改头像失败,请重新选择头像");
    }

    /**
     * Wraps the single path in a one-item list tagged "1", starts the upload, and then shows a
     * wait dialog that the upload callbacks dismiss.
     */
    public void changeUserAvatar(String localPath) {
        List<UpLoadPhotoHelper.UploadInfo> temp=new ArrayList<>();
        UpLoadPhotoHelper.UploadInfo info=new UpLoadPhotoHelper.UploadInfo();
        info.localPath=localPath;
        info.tag="1";
        temp.add(info);
        mLoadPhotoHelper.startUpload(temp);
        mView.showWaitDialog(false,"图片上传中",null);
    }
}
