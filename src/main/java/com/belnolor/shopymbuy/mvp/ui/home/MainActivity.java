/*
 * Hosts the app's five bottom tabs and switches the content frame between their fragments,
 * refusing the cart tab until a user token exists. initView builds the fragment list and the menu
 * from parallel arrays in one fixed order, so an index means the same tab in the menu, the
 * fragment list and the jumpPosition extra. Event-bus subscribers and onNewIntent change the
 * remembered tab index, and onResume applies a pending reset to the first tab. It also wires
 * version checking: it shows the update dialog when asked, and forwards permission and activity
 * results to the AndroidInstaller.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.losg.library.utils.AndroidInstaller;
import com.losg.library.widget.menu.MenuContenter;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.base.ActivityEx;
import com.belnolor.shopymbuy.dagger.component.ActivityComponent;
import com.belnolor.shopymbuy.eventbus.ReloginEvent;
import com.belnolor.shopymbuy.eventbus.UserExitEvent;
import com.belnolor.shopymbuy.extensions.StatusBarExKt;
import com.belnolor.shopymbuy.mvp.contractor.home.MainContractor;
import com.belnolor.shopymbuy.mvp.contractor.version.VersionContractor;
import com.belnolor.shopymbuy.mvp.presenter.home.MainPresenter;
import com.belnolor.shopymbuy.mvp.presenter.version.VersionPresenter;
import com.belnolor.shopymbuy.mvp.ui.gallery.GalleryFragment;
import com.belnolor.shopymbuy.mvp.ui.user.LoginActivity;
import com.belnolor.shopymbuy.repertory.share.UserRepertory;
import com.belnolor.shopymbuy.utils.HomeFragmentManager;
import com.belnolor.shopymbuy.utils.update.UpdateDialog;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * 主页面Activity
 */
public class MainActivity extends ActivityEx implements MainContractor.IView, VersionContractor.IView,
        MenuContenter.MenuItemClickListener, AndroidInstaller.AndroidInstallListener {

    @BindView(R.id.home_content)
    FrameLayout mHomeContent;
    @BindView(R.id.menu_content)
    MenuContenter mMenuContent;

    @Inject
    MainPresenter mMainPresenter;
    @Inject
    VersionPresenter mVersionPresenter;

    private AndroidInstaller mAndroidInstaller;
    private HomeFragmentManager mHomeFragmentManager;

    /**
     * Titles and icons line up by index with the fragment classes in initView: 0 home, 1 classify,
     * 2 gallery, 3 cart, 4 mine.
     */
    private final String[] mMenuTitle = new String[]{
            "首页", "分类", "微相册", "购物车", "我的"
    };
    /**
     * Index of the tab last actually shown. menuClick falls back to it when a cart tap is refused.
     */
    private int mLastIndex = 0;
    private final int[] mMenuResource = new int[]{
            R.drawable.sr_home_home,
            R.drawable.sr_home_classify,
            R.drawable.sr_home_gallery,
            R.drawable.sr_home_cart,
            R.drawable.sr_home_mine,
    };
    /**
     * Set by UserExitEvent so that the switch back to the first tab waits until onResume.
     */
    private boolean mChangePosition;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP finishes activities above an existing MainActivity in the task. With
     * no extra, onNewIntent reads position 0.
     */
    public static void toActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * currentItem travels as jumpPosition and is read in onNewIntent when an existing instance
     * receives the intent.
     */
    public static void toActivity(Context context, int currentItem) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("jumpPosition", currentItem);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void inject(ActivityComponent mActivityComponent) {
        mActivityComponent.inject(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        super.initView();

        hiddenToolBar();
        // Fragments must be added before showTab(…, 0). The order here fixes the indices used
        // everywhere else in this class.
        mHomeFragmentManager = new HomeFragmentManager(getSupportFragmentManager());
        mHomeFragmentManager.addFragments(HomeFragment.class, ClassifyFragment.class,
                GalleryFragment.class, CarFragment.class, MineFragment.class);
        mMenuContent.showMenus(mMenuTitle, mMenuResource);
        mHomeFragmentManager.showTab(R.id.home_content, 0);
        // The click listener is attached after the first tab is shown, and menu item 0 is then
        // marked selected to match it.
        mMenuContent.setMenuItemClickListener(this);
        mMenuContent.setMenuSelected(0);

        // Each presenter is bound to this view before loading starts, so its callbacks have a
        // target.
        mMainPresenter.bingView(this);
        mMainPresenter.loading();

        mVersionPresenter.bingView(this);
        mVersionPresenter.loading();
        mVersionPresenter.versionCheck(false, false);

        // The installer is created here because the permission and activity result callbacks below
        // forward to it, so they assume initView has run.
        mAndroidInstaller = new AndroidInstaller();
        mAndroidInstaller.showMsgBeforePermission();
        mAndroidInstaller.setAndroidInstallListener(this);
        setTransStatus();
        StatusBarExKt.changeStatusBarMode(this,true);
    }

    /**
     * Index 1 is cast to ClassifyFragment, which holds only while ClassifyFragment stays second in
     * addFragments. Other positions just update the index and the menu selection.
     */
    public void changePagerPosition(int position, String category) {
        mLastIndex = position;
        mMenuContent.setMenuSelected(position);
        if (position == 1) {
            ClassifyFragment fragment = (ClassifyFragment) mHomeFragmentManager.getFragments().get(position);
            fragment.setCategoryClick(category);
        }
    }

    @Override
    public void menuClick(int index) {
        // Example: on tab 0 with no token, tapping index 3 opens login, re-selects menu 0 and
        // shows tab 0 again, and mLastIndex stays 0.
        if (index == 3 && TextUtils.isEmpty(UserRepertory.getUserToken())) {
            LoginActivity.toActivity(mContext);
            mMenuContent.setMenuSelected(mLastIndex);
            mHomeFragmentManager.showTab(R.id.home_content, mLastIndex);
        } else {
            mLastIndex = index;
            mHomeFragmentManager.showTab(R.id.home_content, index);
        }
    }

    @Override
    public void toastMessage(String msg) {
        // Blank or whitespace-only messages are dropped. msg must not be null, because trim is
        // called on it.
        if (!msg.trim().equals("")) {
            super.toastMessage(msg);
        }
    }

    private boolean mExit = false;//退出标记

    @Override
    public void onBackPressed() {
        // Example: a first press at 0 ms sets mExit and shows the hint. A second press before the
        // 2000 ms reset finishes the activity; after the reset, the cycle starts over.
        if (mExit) {
            finish();
        } else {
            mExit = true;
            new Handler().postDelayed(() -> mExit = false, 2000);
            toastMessage("再按一次退出" + getResources().getString(R.string.app_name));
        }
    }

    @Override
    public void needUpdate(boolean isForce) {

    }

    @Subscribe
    public void onEvent(ReloginEvent event) {
        LoginActivity.toActivity(mContext);
    }

    @Subscribe
    public void onEvent(UserExitEvent event) {
        // Only records the reset; the tab change is applied on the next onResume.
        mLastIndex = 0;
        mChangePosition = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mChangePosition) {
            mChangePosition = false;
            // Shows mLastIndex rather than a literal 0. It is still 0 unless a menu click or
            // onNewIntent changed it after the event.
            mMenuContent.setMenuSelected(0);
            mHomeFragmentManager.showTab(R.id.home_content, mLastIndex);
        }
    }

    @Override
    public void showAppUpdateDialog(String newVersionName, String versionDesc, boolean isForce, UpdateDialog.UpdateDialogClickListener listener) {
        UpdateDialog dialog = new UpdateDialog(mContext);
        dialog.setTitle(newVersionName);
        if (isForce) {
            dialog.setForce();
        }
        dialog.showDescribe(versionDesc);
        dialog.setUpdateDialogClickListener(listener);

        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        mAndroidInstaller.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        mAndroidInstaller.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void installApk(String path) {
        mAndroidInstaller.installApp(mContext, path);
    }

    @Override
    public void androidInstallFailure(boolean isExitApp) {
        // When isExitApp is false, the failure is ignored. Otherwise the activity finishes and the
        // process is killed 300 ms later.
        if (!isExitApp) {
            return;
        }
        finish();
        new Handler().postDelayed(() -> android.os.Process.killProcess(android.os.Process.myPid()), 300);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing extra yields 0, so toActivity without a position selects the first tab.
        int position = intent.getIntExtra("jumpPosition", 0);
        mLastIndex = position;
        mMenuContent.setMenuSelected(position);
    }
}
