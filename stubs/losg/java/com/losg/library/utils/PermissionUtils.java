// Stand-in for com.losg.library PermissionUtils (unserved library): runtime permission requests reported to a PermissionListener.
package com.losg.library.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.losg.library.widget.dialog.MessageInfoDialog;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    private static final int REQUEST_PERMISSION = 0x5A1;
    private static final int REQUEST_SETTING = 0x5A2;
    private static final String KEY_PERMISSIONS = "losg_permission_requested";
    private static final String KEY_MUST = "losg_permission_must";

    private final Activity mActivity;
    private PermissionListener mPermissionListener;
    /** True: every permission is required, a denial leads to the app settings until all are granted. */
    private boolean mMust;
    private String[] mPermissions;

    public PermissionUtils(Activity activity, Bundle savedInstanceState) {
        mActivity = activity;
        if (savedInstanceState != null) {
            mMust = savedInstanceState.getBoolean(KEY_MUST);
            mPermissions = savedInstanceState.getStringArray(KEY_PERMISSIONS);
        }
    }

    public void setPermissionListener(PermissionListener permissionListener) {
        mPermissionListener = permissionListener;
    }

    public void setMust(boolean must) {
        mMust = must;
    }

    /** Reports success at once when all are granted, else asks for the missing ones. */
    public void requestPermission(String... permissions) {
        mPermissions = permissions;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (mPermissionListener != null) {
                mPermissionListener.permissionSuccess();
            }
            return;
        }
        ActivityCompat.requestPermissions(mActivity, missing.toArray(new String[0]), REQUEST_PERMISSION);
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(KEY_MUST, mMust);
        outState.putStringArray(KEY_PERMISSIONS, mPermissions);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_PERMISSION) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            if (mPermissionListener != null) {
                mPermissionListener.permissionSuccess();
            }
        } else if (mMust) {
            MessageInfoDialog dialog = new MessageInfoDialog(mActivity);
            dialog.setCancelable(false);
            dialog.setTitle("提醒");
            dialog.setMessage("缺少必要的权限，请在设置中打开");
            dialog.setButtonTitle("去设置", "");
            dialog.setDialogButtonClick(d -> {
                d.dismiss();
                mActivity.startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + mActivity.getPackageName())), REQUEST_SETTING);
            });
            dialog.show();
        } else if (mPermissionListener != null) {
            mPermissionListener.permissionFailure();
        }
    }

    /** Back from the app settings: asks again for what was requested last. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SETTING && mPermissions != null) {
            requestPermission(mPermissions);
        }
    }

    public interface PermissionListener {
        void permissionSuccess();

        void permissionFailure();
    }
}
