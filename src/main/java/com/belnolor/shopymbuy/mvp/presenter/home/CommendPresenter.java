/*
 * Posts a review for an order, first uploading any images and videos the user selected. The
 * five-argument submit stores the review text and scores in fields, resets the per-attempt state
 * and starts the image and video uploads side by side. Each upload's callback adds the returned
 * URLs to a shared list and sets a ready flag. Whichever callback finds every needed side ready
 * calls the six-argument submit, which sends the review with both URL lists as JSON. With no media
 * selected, the review is sent at once with empty lists.
 */
package com.belnolor.shopymbuy.mvp.presenter.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.belnolor.shopymbuy.base.BaseImpPresenter;
import com.belnolor.shopymbuy.dagger.scope.ApiLife;
import com.belnolor.shopymbuy.dagger.scope.ContextLife;
import com.belnolor.shopymbuy.domain.GalleryImageSelectData;
import com.belnolor.shopymbuy.eventbus.OrderListChangeEvent;
import com.belnolor.shopymbuy.mvp.contractor.home.CommendContractor;
import com.belnolor.shopymbuy.mvp.model.mine.UploadBean;
import com.belnolor.shopymbuy.retrofit.api.ApiService;
import com.belnolor.shopymbuy.utils.UpLoadPhotoHelper;
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal;
import com.belnolor.shopymbuy.utils.rxjava.RxJavaUtils;
import com.belnolor.shopymbuy.utils.rxjava.SubscriberImp;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class CommendPresenter extends BaseImpPresenter<CommendContractor.IView> implements CommendContractor.IPresenter {

    private Context mContext;
    private Gson gson = new Gson();
    /**
     * Copied from the five-argument submit so the asynchronous upload callbacks can send the
     * review later without being passed these values.
     */
    private String orderNumber, content;
    private float serviceScore, expressScore;
    /**
     * Raw lists of local file paths, split by media type; their emptiness tells the callbacks
     * whether to wait for the other media type.
     */
    ArrayList imgList = new ArrayList();
    ArrayList videoList = new ArrayList();
    /**
     * Set once all videos or all images have uploaded; the final submit fires only when every
     * non-empty media type is ready.
     */
    private boolean isVideoReady = false;
    private boolean isImgReady = false;
    /**
     * URLs returned by the server, gathered across callbacks and sent as the review's media lists.
     */
    private List<String> mVideoSuccess = new ArrayList();
    private List<String> mImgSuccess = new ArrayList();

    @Inject
    public CommendPresenter(@ApiLife ApiService apiService, @ContextLife Context context) {
        super(apiService);
        this.mContext = context;
    }

    @Override
    public void loading() {

    }

    /**
     * Sends the review itself. Scores are truncated by the int cast, so 4.5 becomes "4". Both
     * lists go out as JSON arrays, and an empty list becomes "[]". On success it closes the view
     * and posts OrderListChangeEvent so that order list subscribers can refresh this order.
     */
    @SuppressLint("CheckResult")
    public void submit(String orderNumber, String content, float serviceScore, float expressScore, List<String> localImgs, List<String> localVideos) {
        if (textEmpty(content)) {
            mView.toastMessage("请填写评论内容");
            return;
        }
        mApiService.commend(orderNumber, (int) serviceScore + "", (int) expressScore + "", content, gson.toJson(localVideos), gson.toJson(localImgs))
                .compose(RxJavaResponseDeal.create(this)
                        .widthDialog("发布中", true)
                        .commonDeal(data -> {
                            mView.toastMessage(data.msg);
                            mView.finishView();
                            mView.dismissWaitDialogWithoutAnim();
                            EventBus.getDefault().post(new OrderListChangeEvent(orderNumber));
                        }));
    }

    /**
     * Entry point for a review with picked media. It checks the text before touching any state, so
     * a rejected call leaves the last attempt's state alone.
     */
    public void submit(String orderNumber, String content, float serviceScore, float expressScore, List<GalleryImageSelectData> slectList) {
        if (textEmpty(content)) {
            mView.toastMessage("请填写评论内容");
            return;
        }
        this.orderNumber = orderNumber;
        this.content = content;
        this.serviceScore = serviceScore;
        this.expressScore = expressScore;
        // Clears the lists and flags so URLs and readiness from an earlier attempt are not counted
        // again.
        videoList.clear();
        imgList.clear();
        mImgSuccess.clear();
        mVideoSuccess.clear();
        isVideoReady = false;
        isImgReady = false;
        if( slectList.size() > 0){
            for(GalleryImageSelectData data : slectList){
                if(data.isVideo()){
                    videoList.add(data.getLocalPath());
                }else {
                    imgList.add(data.getLocalPath());
                }
            }
        }
        // The dialog is opened here and closed by whichever upload callback or submit result comes
        // last.
        mView.showWaitDialog(false, "正在提交", null);
        // Both uploads can run at the same time, and their callbacks may finish in either order.
        if(imgList.size() > 0){
            uploadImg(imgList);
        }
        if(videoList.size() > 0){
            uploadVideo(videoList);
        }
        // With no media there is no callback to trigger the submit, so it is called here directly.
        if (imgList.isEmpty() && videoList.isEmpty()) {
            submit(orderNumber, content, serviceScore, expressScore, imgList, videoList);
        }
    }


    /**
     * Uploads every video in its own request to a folder named from the date. The name joins year,
     * Calendar's zero-based month and day of month with no padding.
     */
    @SuppressLint("CheckResult")
    public void uploadVideo(List<String> videoList) {
        Calendar rightNow = Calendar.getInstance();
        String url = "https://media.upload.example/upload_video.php?folder=video/55go/" + rightNow.get(Calendar.YEAR)
                + (rightNow.get(Calendar.MONTH)) + rightNow.get(Calendar.DAY_OF_MONTH);
        // Each file is sent under the fixed form name "file.mp4". The server's result string is
        // what ends up in mVideoSuccess.
        for (String video : videoList) {
            MultipartBody.Builder builder1 = new MultipartBody.Builder().setType(MultipartBody.FORM);
            String fileName = "file.mp4";
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), new File(video));
            builder1.addFormDataPart("file", fileName, body);
            MultipartBody multipartBody = builder1.build();
            mApiService.uploadFile(url, multipartBody.parts())
                    .compose(RxJavaUtils.androidTranformer())
                    .subscribe(new SubscriberImp<UploadBean>() {
                        @Override
                        public void onError(Throwable e) {
                            // A failed upload leaves isVideoReady false, so the review is never
                            // sent for this attempt.
                            mView.toastMessage("提交失败,请稍候重试");
                            mView.dismissWaitDialogWithoutAnim();
                        }

                        @Override
                        public void onNext(UploadBean uploadBean) {
                            super.onNext(uploadBean);
                            mVideoSuccess.add(uploadBean.result);
                            // Compares the success count with the number of videos requested, so
                            // only the last response to arrive sets isVideoReady.
                            checkUpload(videoList.size());
                            // Without images, the review is sent once the videos are ready.
                            // Otherwise it waits until the image upload has also set isImgReady.
                            if (imgList.isEmpty() && isVideoReady) {
                                submit(orderNumber, content, serviceScore, expressScore, mImgSuccess, mVideoSuccess);
                            } else {
                                if(isImgReady && isVideoReady){
                                    submit(orderNumber, content, serviceScore, expressScore, mImgSuccess, mVideoSuccess);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Marks the videos ready once as many successes as expected uploads have arrived. For example,
     * with 3 videos the third onNext sets the flag.
     */
    private void checkUpload(int size){
        if(mVideoSuccess.size() >= size){
            mView.dismissWaitDialogWithoutAnim();
            isVideoReady = true;
        }
    }

    /**
     * Uploads local images through UpLoadPhotoHelper. Empty paths and paths starting with "http"
     * are skipped.
     */
    public void uploadImg(List<String> LocalImgs) {
        ArrayList<UpLoadPhotoHelper.UploadInfo> uploadList = new ArrayList();
        UpLoadPhotoHelper upLoadPhotoHelper = new UpLoadPhotoHelper(mContext, mApiService, new UpLoadPhotoHelper.UpLoadListener() {
            @Override
            public void uploadSuccess(List<UpLoadPhotoHelper.UploadInfo> uploadInfoList) {
                // The image side is ready, so the review is sent now unless videos were selected
                // and are still uploading.
                mView.dismissWaitDialogWithoutAnim();
                isImgReady = true;
                for (UpLoadPhotoHelper.UploadInfo uploadInfo : uploadInfoList) {
                    mImgSuccess.add(uploadInfo.url);
                }
                if(videoList.isEmpty()){
                    submit(orderNumber, content, serviceScore, expressScore, mImgSuccess, mVideoSuccess);
                }else {
                    if(isVideoReady){
                        submit(orderNumber, content, serviceScore, expressScore, mImgSuccess, mVideoSuccess);
                    }
                }
            }

            @Override
            public void uploadFailure(List<UpLoadPhotoHelper.UploadInfo> uploadInfoList) {
                mView.toastMessage("提交失败,请稍候重试");
                mView.dismissWaitDialogWithoutAnim();
            }
        });
        for (String imgPath : LocalImgs) {
            if (!TextUtils.isEmpty(imgPath) && !imgPath.startsWith("http")) {
                UpLoadPhotoHelper.UploadInfo uploadInfo = new UpLoadPhotoHelper.UploadInfo();
                uploadInfo.localPath = imgPath;
                uploadInfo.tag = "1";
                uploadList.add(uploadInfo);
            }
        }
        // If every path was skipped, the images count as ready at once. The review is sent here
        // only when no videos are pending, because otherwise the video callback sends it.
        if (uploadList.size() > 0) {
            upLoadPhotoHelper.startUpload(uploadList);
        } else {
            mView.dismissWaitDialogWithoutAnim();
            isImgReady = true;
            if (videoList.isEmpty()) {
                submit(orderNumber, content, serviceScore, expressScore, mImgSuccess, mVideoSuccess);
            }
        }
    }

}
