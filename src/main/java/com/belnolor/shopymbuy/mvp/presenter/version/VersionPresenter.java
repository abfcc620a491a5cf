/*
 * Checks the server for a newer app version and, when one exists, takes the user through storage
 * permission to an apk download and install. Both versionCheck and justCheckVersion compare the
 * server's versioncode with the installed app's version code. versionCheck either goes straight to
 * the permission check (when downloading is wanted and Wi-Fi is connected) or first shows an
 * update dialog whose confirm action asks for the same permission. The chosen URL and version name
 * are kept in fields, because the download only starts later, in permissionSuccess, after the view
 * reports the permission result.
 */
package com.belnolor.shopymbuy.mvp.presenter.version;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;

import com.losg.library.utils.AppUtils;
import com.losg.library.utils.NetworkUtils;
import com.belnolor.shopymbuy.annotation.PresenterMethod;
import com.belnolor.shopymbuy.base.BaseImpPresenter;
import com.belnolor.shopymbuy.dagger.scope.ApiLife;
import com.belnolor.shopymbuy.dagger.scope.ContextLife;
import com.belnolor.shopymbuy.mvp.contractor.version.VersionContractor;
import com.belnolor.shopymbuy.retrofit.api.ApiService;
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal;
import com.belnolor.shopymbuy.utils.update.ApkDownService;
import com.belnolor.shopymbuy.utils.update.ServiceBindUtils;

import javax.inject.Inject;

public class VersionPresenter extends BaseImpPresenter<VersionContractor.IView> implements
        VersionContractor.IPresenter {


    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor; the ContextLife qualifier picks which Context is supplied.
     */
    @Inject
    @ContextLife
    Context mContext;

    /**
     * Binds ApkDownService for downloads; it stays null until loading runs, and downAndUpdate
     * relies on it.
     */
    private ServiceBindUtils<ApkDownService.DownBinder> mDownBinderServiceBindUtils;
    /**
     * Pending update URL and version name, empty until a newer version is found; they are written
     * before the permission request and read in permissionSuccess.
     */
    private String mDownUrl = "";
    private String mDownVersionName = "";

    @Inject
    public VersionPresenter(@ApiLife ApiService apiService) {
        super(apiService);
    }

    @Override
    public void loading() {
        mDownBinderServiceBindUtils = new ServiceBindUtils<>(mContext);
    }

    @SuppressLint("CheckResult")
    @PresenterMethod
    public void versionCheck(boolean needDownload, boolean needWaiting) {
        // The standard loading indicator is turned off, and a blocking dialog is added only when
        // the caller asks to wait.
        RxJavaResponseDeal<?> rxJavaResponseDeal = RxJavaResponseDeal.create(this)
                .withLoading(false);
        if (needWaiting) {
            rxJavaResponseDeal.widthDialog("正在查询版本");
        }
        mApiService.queryVersion()
                .compose(rxJavaResponseDeal.commonDeal(versionQuery -> {
                    // For example, a server versioncode of 12 against an installed 11 takes the
                    // update path, while 11 or lower does nothing and the view is not told.
                    if (versionQuery.data.versioncode > AppUtils.getVersionCode
                            (mContext)) {
                        // on wifi the new apk is downloaded directly, otherwise the user is asked first
                        if (needDownload && NetworkUtils.isWifiConnected(mContext)) {
                            if (NetworkUtils.isWifiConnected(mContext)) {
                                mDownUrl = versionQuery.data.url;
                                mDownVersionName = versionQuery.data.versionname;
                                // The storage permission result comes back through
                                // permissionSuccess or permissionFailure, which pick up the URL
                                // and name stored just above.
                                mView.checkAllPermissionCanCancel(Manifest.permission
                                        .WRITE_EXTERNAL_STORAGE);
                            }
                        } else {
                            // An is_force value of 1 makes the dialog a forced update; any other
                            // value makes it optional.
                            tipUpdate(versionQuery.data.url,
                                    versionQuery.data.describe,
                                    versionQuery.data
                                            .is_force == 1,
                                    versionQuery.data.versionname);
                        }
                    }
                }));
    }

    /**
     * Stores the URL and name before showing the dialog so that a later permission grant downloads
     * this version; confirming the dialog only requests permission and does not download directly.
     */
    private void tipUpdate(String url, String describe, boolean forceUpdate, String
            versionName) {
        this.mDownUrl = url;
        this.mDownVersionName = versionName;
        mView.showAppUpdateDialog("发现新版本", describe, forceUpdate,
                () -> {
                    mView.checkAllPermissionCanCancel(Manifest.permission
                            .WRITE_EXTERNAL_STORAGE);
                });
    }


    private void downAndUpdate(String url, String update_describe) {
        // The binder arrives in the callback once the service is bound, and only then does the
        // download start; the file name is "go55_" plus the second argument plus ".apk", so a
        // version name of 2.1 gives go55_2.1.apk.
        mDownBinderServiceBindUtils.bindService(ApkDownService.class, downBinder -> {
            downBinder.startDown(url, "go55_" + update_describe + ".apk", false, new ApkDownService
                    .DownLoadProgressListener() {
                @Override
                public void success(String path) {
                    // Only the success callback is handled here; the view installs the file from
                    // the returned path.
                    mView.installApk(path);
                }
            });
        });

    }

    @Override
    public void permissionSuccess() {
        super.permissionSuccess();
        // Downloads whatever URL and version name the most recent version check stored, with the
        // version name used in the apk file name.
        downAndUpdate(mDownUrl, mDownVersionName);

    }

    @Override
    public void permissionFailure() {
        super.permissionFailure();
        // Nothing is downloaded on refusal; the user is only told with a toast.
        mView.toastMessage("权限获取失败,无法更新");
    }

    @PresenterMethod
    public void justCheckVersion() {
        // Shows no dialog and starts no download; it only reports to the view whether the server
        // version is newer than the installed one.
        mApiService.queryVersion()
                .compose(RxJavaResponseDeal.create(this)
                        .withLoading(false)
                        .commonDeal(bean -> {
                            mView.needUpdate(bean.data.versioncode > AppUtils.getVersionCode
                                    (mContext));
                        }));
    }
}
