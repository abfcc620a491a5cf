/*
 * Declares the view side of the app update flow: showing an update dialog, reporting whether an
 * update is needed, and installing a package.
 */
package com.belnolor.shopymbuy.mvp.contractor.version;

import com.belnolor.shopymbuy.base.BasePresenter;
import com.belnolor.shopymbuy.base.BaseViewEx;
import com.belnolor.shopymbuy.utils.update.UpdateDialog;

public class VersionContractor {

    public interface IView extends BaseViewEx {

        /**
         * The listener is handed to the view so the dialog's clicks reach the caller.
         */
        public void showAppUpdateDialog(String title, String content, boolean mustBeForce,
                                        UpdateDialog.UpdateDialogClickListener listener);

        public void needUpdate(boolean needUpdate);

        public void installApk(String apkPath);

    }

    public interface IPresenter extends BasePresenter {

    }
}
