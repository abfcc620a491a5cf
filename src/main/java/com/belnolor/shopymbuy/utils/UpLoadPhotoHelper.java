package com.belnolor.shopymbuy.utils;

import android.content.Context;
import android.text.TextUtils;

import com.belnolor.shopymbuy.domain.ConstantKt;
import com.belnolor.shopymbuy.retrofit.api.ApiService;

import java.io.File;
import java.io.IOException;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 图片上传: uploads the local files one after another (multipart part "file") and reports once,
 * on the main thread, when all are done or the first one fails.
 */
public class UpLoadPhotoHelper {

    private final ApiService mApiService;
    private final UpLoadListener mUpLoadListener;
    private String mUploadUrl = ConstantKt.UPLOAD_IMG_INNER_URL;
    private Disposable mDisposable;

    /**
     * The context is not needed for the upload itself.
     */
    public UpLoadPhotoHelper(Context context, ApiService apiService, UpLoadListener upLoadListener) {
        mApiService = apiService;
        mUpLoadListener = upLoadListener;
    }

    /**
     * 修改上传地址 (default: the inner image server)
     */
    public void changeUploadUrl(String uploadUrl) {
        mUploadUrl = uploadUrl;
    }

    /**
     * Fills each info's url with the address the server answers, in the order given.
     */
    public void startUpload(List<UploadInfo> uploadInfos) {
        destory();
        String uploadUrl = mUploadUrl;
        mDisposable = Observable.fromIterable(uploadInfos)
                .concatMap(info -> mApiService.upload(uploadUrl, createParts(info.localPath))
                        .map(uploadBean -> {
                            if (TextUtils.isEmpty(uploadBean.result)) {
                                throw new IOException("upload failed: " + info.localPath);
                            }
                            info.url = uploadBean.result;
                            return info;
                        }))
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(infos -> mUpLoadListener.uploadSuccess(uploadInfos),
                        throwable -> mUpLoadListener.uploadFailure(uploadInfos));
    }

    private List<MultipartBody.Part> createParts(String localPath) {
        File file = new File(localPath);
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), body)
                .build().parts();
    }

    /**
     * 取消未完成的上传
     */
    public void destory() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public static class UploadInfo {
        public String localPath;
        /**
         * Set by the caller to tell the results apart.
         */
        public String tag;
        /**
         * 上传后的地址
         */
        public String url;
    }

    public interface UpLoadListener {
        void uploadSuccess(List<UploadInfo> uploadInfos);

        void uploadFailure(List<UploadInfo> uploadInfos);
    }
}
