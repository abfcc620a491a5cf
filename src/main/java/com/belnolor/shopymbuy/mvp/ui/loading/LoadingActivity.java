/*
 * Runs the launch screen. On first run it shows a consent dialog with a tappable protocol link;
 * otherwise it asks straight away for storage, location and camera permissions. Confirming the
 * dialog stores the first-run flag as false and starts the same request, while cancelling closes
 * the screen. Both permission callbacks open MainActivity and finish, either at once or after a
 * delay chosen by mIsFirst and the outcome. The download service is started on every initView,
 * whichever branch runs.
 */
package com.belnolor.shopymbuy.mvp.ui.loading;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.losg.library.utils.SpStaticUtil;
import com.losg.library.utils.stylestring.StyleStringBuilder;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.base.ActivityEx;
import com.belnolor.shopymbuy.mvp.ui.WebActivity;
import com.belnolor.shopymbuy.mvp.ui.home.MainActivity;
import com.belnolor.shopymbuy.utils.rxjava.RxJavaUtils;
import com.belnolor.shopymbuy.utils.update.ApkDownService;

public class LoadingActivity extends ActivityEx {
    @BindView(R.id.loading_img)
    ImageView mLoadingImg;

    /**
     * initView overwrites this from the stored "isFirst" value, which defaults to true there, and
     * the dialog's confirm button sets it to false.
     */
    private boolean mIsFirst = true;

    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, LoadingActivity.class));
    }

    @Override
    protected void initView() {
        super.initView();
        hiddenToolBar();
        setTransStatus();
        mIsFirst = SpStaticUtil.getBoolean("isFirst", true);
        if (mIsFirst) {
            showTipDialog();
        } else {
            checkAllPermissionCanCancel("android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.ACCESS_FINE_LOCATION", "android.permission.CAMERA");
        }
        ApkDownService.startSelfService(mContext);
    }

    @Override
    public void permissionSuccess() {
        super.permissionSuccess();
        if (mIsFirst) {
            MainActivity.toActivity(mContext);
            finish();
        } else
            RxJavaUtils.delayRun(2000, () -> {
                MainActivity.toActivity(mContext);
                finish();
            });
    }

    @Override
    public void permissionFailure() {
        super.permissionFailure();
        RxJavaUtils.delayRun(1000, () -> {
            MainActivity.toActivity(mContext);
            finish();
        });
    }

    private void showTipDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.dialog_tip_layout, null);
        dialog.setView(view);
        dialog.show();
        // Confirm clears both the in-memory and the stored first-run flag before asking for
        // permissions, so the next launch skips the dialog and permissionSuccess takes the delayed
        // branch.
        view.findViewById(R.id.dialog_next).setOnClickListener(v -> {
            mIsFirst = false;
            dialog.dismiss();
            SpStaticUtil.putBoolean("isFirst", false);
            checkAllPermissionCanCancel("android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.ACCESS_FINE_LOCATION", "android.permission.CAMERA");
        });
        // Cancel finishes without storing the flag, so the dialog appears again on the next
        // launch.
        view.findViewById(R.id.dialog_cancel).setOnClickListener(v -> finish());
        TextView view1 = view.findViewById(R.id.dialog_text);
        // LinkMovementMethod is what lets the ClickableSpan in this text receive taps.
        view1.setMovementMethod(LinkMovementMethod.getInstance());
        view1.setText(initProtocol());
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // A transparent window background leaves only the inflated layout visible, without the
        // default dialog frame colour.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        attributes.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(attributes);
    }

    /**
     * Builds the dialog's closing sentence: a fixed prefix, then the whole R.string.protocol text
     * as a link to the bundled protocol page.
     */
    private Spanned initProtocol() {
        StyleStringBuilder builder = new StyleStringBuilder();
        builder.append("继续使用代表您已阅读并同意上述内容及");
        String protocol = getResources().getString(R.string.protocol);
        SpannableString string1 = new SpannableString(protocol);
        string1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebActivity.toActivity(mContext, "file:///android_asset/protocol.html", protocol);
            }
        }, 0, protocol.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Overriding updateDrawState sets the link colour and turns the underline off, so the
        // protocol text shows coloured but not underlined over the same 0 to protocol.length()
        // range.
        string1.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                paint.setColor(Color.parseColor("#8779e8"));
                paint.setUnderlineText(false);
            }
        }, 0, protocol.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(string1);
        return builder.build();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_loading;
    }
}
