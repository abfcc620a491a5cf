/*
 * Runs the settings screen, which shows the current user's name, avatar, email and phone number
 * and sends each row's click to its edit screen. Loading and the avatar upload go to the injected
 * SettingPresenter, which writes values back through the set* view callbacks. To change the
 * avatar, a ChoosePictureDialog calls back into this activity, which starts either the camera or
 * the gallery picker; onActivityResult turns the result into a file path for the presenter.
 * initView relies on inject having already set mSettingPresenter. Logging out clears the stored
 * user values and posts a UserExitEvent.
 */
package com.belnolor.shopymbuy.mvp.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.base.ActivityEx;
import com.belnolor.shopymbuy.constants.FileManager;
import com.belnolor.shopymbuy.dagger.component.ActivityComponent;
import com.belnolor.shopymbuy.eventbus.UserExitEvent;
import com.belnolor.shopymbuy.eventbus.UserInfoUpdateEvent;
import com.belnolor.shopymbuy.mvp.contractor.mine.SettingContractor;
import com.belnolor.shopymbuy.mvp.presenter.mine.SettingPresenter;
import com.belnolor.shopymbuy.mvp.ui.WebActivity;
import com.belnolor.shopymbuy.mvp.ui.user.ChangeEmailActivity;
import com.belnolor.shopymbuy.mvp.ui.user.ChangeNameActivity;
import com.belnolor.shopymbuy.mvp.ui.user.ChangePwdActivity;
import com.belnolor.shopymbuy.mvp.ui.user.ChangeTelActivity;
import com.belnolor.shopymbuy.repertory.share.UserRepertory;
import com.belnolor.shopymbuy.utils.imageLoad.ImageLoadUtils;
import com.belnolor.shopymbuy.widget.dialog.ChoosePictureDialog;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SettingActivity extends ActivityEx implements SettingContractor.IView, ChoosePictureDialog.ChoosePhoneDialogListener {

    /**
     * Plain start with no extras; every value is loaded by the presenter once the screen opens.
     */
    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    /**
     * The camera code also names the photo file: FileManager.getPhotoPath("10001") is used both
     * when launching the camera and when reading its result, so both steps point at the same file.
     */
    private final static int REQUEST_CODE_TAKE_PICTURE_FOR_AVATAR = 10001;
    private final static int REQUEST_CODE_CHOOSE_PICTURE_FOR_AVATAR = 10004;

    /**
     * Passed to the dialog and handed back to the photo callbacks, which here ignore it.
     */
    private final static int DIALOG_FOR_AVATAR = 10007;

    @Inject
    SettingPresenter mSettingPresenter;

    @BindView(R.id.user_avatar)
    ImageView mUserAvatar;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.user_email)
    TextView mUserEmail;
    @BindView(R.id.phone_number)
    TextView mPhoneNumber;
    @BindView(R.id.exit_user)
    TextView mExitUser;
    @BindView(R.id.setting_protocol)
    TextView mProtocol;

    private ChoosePictureDialog mChoosePictureDialog;

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        super.initView();

        setTitle("设置");

        mChoosePictureDialog = new ChoosePictureDialog(mContext);
        mChoosePictureDialog.setChoosePhoneDialogListener(this);

        // The view must be bound before loading, so the presenter's set* callbacks have a screen
        // to write to.
        mSettingPresenter.bingView(this);
        mSettingPresenter.loading();

        // The title is read once here and captured by the click lambda.
        String title = getResources().getString(R.string.protocol);
        mProtocol.setOnClickListener(v -> WebActivity.toActivity(mContext, "file:///android_asset/protocol.html", title));
    }

    @Override
    public void setUserName(String userName) {
        mUserName.setText(userName);
    }

    @Override
    public void setUserAvatar(String imgUrl) {
        ImageLoadUtils.loadCircle(mUserAvatar, imgUrl);
    }

    @Override
    public void setEmail(String email) {
        mUserEmail.setText(email);
    }

    @Override
    public void setTel(String tel) {
        mPhoneNumber.setText(tel);
    }

    /**
     * Reloads every field whenever a user-info update is delivered, so edits made on the change
     * screens show up on return.
     */
    @Subscribe
    public void onEvent(UserInfoUpdateEvent event) {
        mSettingPresenter.loading();
    }

    @OnClick(R.id.user_avatar_layer)
    public void chooseAvatarLayer() {
        mChoosePictureDialog.show(DIALOG_FOR_AVATAR);
    }

    @OnClick(R.id.user_email_layer)
    public void changeUserEmail() {
        ChangeEmailActivity.toActivity(mContext);
    }

    @OnClick(R.id.user_name_layer)
    public void changeUserName() {
        ChangeNameActivity.toActivity(mContext);
    }

    @OnClick(R.id.phone_number_layer)
    public void changePhoneNumber() {
        ChangeTelActivity.toActivity(mContext);
    }

    @OnClick(R.id.pwd)
    public void changePwd() {
        ChangePwdActivity.toActivity(mContext);
    }

    @OnClick(R.id.setting_black_list)
    public void blackList() {
        BlackListActivity.Companion.toActivity(this);
    }

    @OnClick(R.id.exit_user)
    public void exitUser() {
        // Only the confirm action logs out: user number and token become empty, merchant is set to
        // "1", listeners get UserExitEvent, and the screen closes.
        showMessDialog("提醒", "是否退出当前账号", "取消", "确定", dialog -> {
            UserRepertory.setUserNo("");
            UserRepertory.setUserToken("");
            UserRepertory.setUserMerchant("1");
            EventBus.getDefault().post(new UserExitEvent());
            dialog.dismissWithoutAnim();

            finish();
        });
    }

    @Override
    public void choosePhoneTakePhoto(int dialogId) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // 启动相机应用程序
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Build.VERSION.SDK_INT < 24 ?
                Uri.fromFile(new File(FileManager.getPhotoPath(String.valueOf(REQUEST_CODE_TAKE_PICTURE_FOR_AVATAR)))) :
                FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", new File(FileManager.getPhotoPath(String.valueOf(REQUEST_CODE_TAKE_PICTURE_FOR_AVATAR)))));

        // Catches launch failures, such as no camera app being installed, and shows a toast
        // instead.
        try {
            startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE_FOR_AVATAR);
        } catch (Exception e) {
            toastMessage("打开相机失败");
        }
    }

    @Override
    public void choosePhoneChoosePicture(int dialogId) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_CODE_CHOOSE_PICTURE_FOR_AVATAR);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The camera result carries no image data; the photo is read from the EXTRA_OUTPUT path.
        // Here "" + requestCode gives "10001", the same key used at launch.
        if (requestCode == REQUEST_CODE_TAKE_PICTURE_FOR_AVATAR) {
            if (resultCode == RESULT_OK) {
                changeUserAvatar(FileManager.getPhotoPath("" + requestCode));
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_PICTURE_FOR_AVATAR) {
            if (resultCode == RESULT_OK) {
                Uri selectedImage = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                // Turns the picked content URI into a file path by querying the MediaStore DATA
                // column; a null cursor ends the handling silently.
                Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                if (cursor == null) {
                    return;
                }
                String imgFile = null;
                try {
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        // getColumnIndex returns -1 when the column is absent, which leaves
                        // imgFile null.
                        if (columnIndex >= 0) {
                            imgFile = cursor.getString(columnIndex);
                        }
                    }
                } finally {
                    // The cursor is closed even if reading it throws.
                    cursor.close();
                }

                // Only a resolved path reaches the presenter; an empty cursor or a missing column
                // means no upload.
                if (imgFile != null) {
                    changeUserAvatar(imgFile);
                }
            }
        }
    }

    private void changeUserAvatar(String path) {
        mSettingPresenter.changeUserAvatar(path);
    }
}
