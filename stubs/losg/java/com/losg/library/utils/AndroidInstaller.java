// Stand-in for com.losg.library AndroidInstaller (unserved library): installs a downloaded apk, getting the "install unknown apps" permission first.
package com.losg.library.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;

import com.losg.library.widget.dialog.MessageInfoDialog;

import java.io.File;

public class AndroidInstaller {

    private static final int REQUEST_INSTALL_PERMISSION = 0x5A3;
    private static final int REQUEST_INSTALL_SETTING = 0x5A4;

    private boolean mShowMsg;
    private AndroidInstallListener mAndroidInstallListener;
    private Context mContext;
    private String mApkPath;

    public AndroidInstaller() {
    }

    /** Explain in a dialog before sending the user to the "install unknown apps" setting. */
    public void showMsgBeforePermission() {
        mShowMsg = true;
    }

    public void setAndroidInstallListener(AndroidInstallListener androidInstallListener) {
        mAndroidInstallListener = androidInstallListener;
    }

    public void installApp(Context context, String apkPath) {
        mContext = context;
        mApkPath = apkPath;
        if (canInstall()) {
            install();
        } else if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, REQUEST_INSTALL_PERMISSION);
        } else {
            failure();
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_INSTALL_PERMISSION || mContext == null) {
            return;
        }
        if (canInstall()) {
            install();
        } else if (mShowMsg) {
            MessageInfoDialog dialog = new MessageInfoDialog(mContext);
            dialog.setTitle("提醒");
            dialog.setMessage("安装新版本需要允许安装未知来源的应用，请在设置中打开");
            dialog.setButtonTitle("去设置", "取消");
            dialog.setDialogButtonClick(d -> {
                d.dismiss();
                openSetting();
            });
            dialog.setDialogCancelButtonClick(d -> failure(), true);
            dialog.show();
        } else {
            openSetting();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_INSTALL_SETTING || mContext == null) {
            return;
        }
        if (canInstall()) {
            install();
        } else {
            failure();
        }
    }

    private boolean canInstall() {
        return Build.VERSION.SDK_INT < 26 || mContext.getPackageManager().canRequestPackageInstalls();
    }

    private void openSetting() {
        ((Activity) mContext).startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:" + mContext.getPackageName())), REQUEST_INSTALL_SETTING);
    }

    private void install() {
        File apk = new File(mApkPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileProvider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /** The user did not allow installing; the app can go on with its current version. */
    private void failure() {
        if (mAndroidInstallListener != null) {
            mAndroidInstallListener.androidInstallFailure(false);
        }
    }

    public interface AndroidInstallListener {
        void androidInstallFailure(boolean mustExit);
    }
}
