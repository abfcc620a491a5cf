/*
 * Runs the account screens against a local ShopServer under Robolectric. The screens covered are
 * the update download, log in, register, password reset, profile edits, log out, the block list
 * and the label screens, plus the checks on refused input and a missing or stale token. Each test
 * drives real activities through shared helpers: main() starts MainActivity, tab() selects a
 * bottom tab by index, click() taps and idles one frame, and next() starts whatever intent the app
 * launched last after checking its class. Accounts come from newUser(), which registers through
 * RegisterActivity with a unique email. Login state is then checked through the token
 * UserRepertory stores.
 */
package com.belnolor.shopymbuy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.belnolor.shopymbuy.constants.FileManager;
import com.belnolor.shopymbuy.mvp.ui.home.MainActivity;
import com.belnolor.shopymbuy.mvp.ui.user.LoginActivity;
import com.belnolor.shopymbuy.mvp.ui.user.RegisterActivity;
import com.belnolor.shopymbuy.repertory.share.UserRepertory;
import com.belnolor.shopymbuy.utils.update.ApkDownService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import shopserver.ShopServer;

/** Account jobs: keep the app up to date, log in, register, reset the password, edit the profile, log out, blocked stores, label screens. */
public class AccountTest extends AppTest {

    // ------------------------------------------------------------------ jobs

    /** A newer version on the server → UpdateDialog → 立即更新 → ApkDownService downloads it → AndroidInstaller installs it. */
    @Test
    public void newerVersionIsDownloadedAndInstalled() throws Exception {
        Application app = Host.app();
        // nanoTime makes the package bytes differ on each run, so the final byte comparison can
        // only pass on this download.
        byte[] apk = ("apk of 2.0 " + System.nanoTime()).getBytes(StandardCharsets.UTF_8);
        // The finally block puts back version 1 with an empty package, so the update offered here
        // does not carry over past this test.
        ShopServer.release(2, "2.0", "修复了一些问题", apk);
        try {
            // Granting storage and install permission lets the download and the install intent go
            // ahead without a prompt.
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
            ApkDownService service = Robolectric.buildService(ApkDownService.class).create().get();
            // The service is built by hand and its binder is registered, so the app's bindService
            // to ApkDownService reaches this instance.
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ApkDownService.class),
                    service.onBind(new Intent(app, ApkDownService.class)));
            main();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue("the update dialog shows", dialog != null && dialog.isShowing());
            assertNotNull(Host.withText(dialog.getWindow().getDecorView(), "修复了一些问题"));
            click(Host.withText(dialog.getWindow().getDecorView(), "立即更新"));
            // The install intent is the proof that the download finished; the test allows up to
            // 10000 ms for it.
            Intent install = Host.nextStarted(10000);
            assertNotNull("the installer is started", install);
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The file name carries the released version string, 2.0.
            assertArrayEquals(apk, Files.readAllBytes(new File(FileManager.getDownPath("go55_2.0.apk")).toPath()));
        } finally {
            ShopServer.release(1, "1.0", "Current version", new byte[0]);
        }
    }

    /** Mine › 登录/注册 → LoginActivity; the token is stored and Mine shows the user. */
    @Test
    public void logInFromMine() throws Exception {
        Host.app();
        MainActivity main = main().get();
        // Index 4 of menu_content is the Mine tab.
        tab(main, 4);
        TextView name = main.findViewById(R.id.user_name);
        assertEquals("登录/注册", name.getText().toString());
        click(name);
        Activity login = next(LoginActivity.class);
        logIn(login, "buyer@example.com", "123456");
        assertEquals("10001", UserRepertory.getUserNo());
        assertTrue(login.isFinishing());
        // Mine fills in the user asynchronously after login, so the test waits for the new name.
        assertTrue("Mine shows the user", Host.idleUntil(() -> name.getText().toString().equals("Test Buyer"), 5000));
        click(name);
        // A null within 1000 ms means the tap started no activity.
        assertNull("the logged-in user's name opens no login", Host.nextStarted(1000));
    }

    /** Login › 注册 → RegisterActivity; the new account then logs in. */
    @Test
    public void registerThenLogIn() throws Exception {
        Host.app();
        // This login screen stays open so that the account registered from it can log in on the
        // same screen afterwards.
        Activity login = Host.start(new Intent(Host.app(), LoginActivity.class));
        click(login.findViewById(R.id.register));
        Activity register = next(RegisterActivity.class);
        // A unique email keeps reruns against the same server from hitting an existing account.
        String email = "reg" + System.nanoTime() + "@example.com";
        fill(register, R.id.user_name, email, R.id.password, "secret1", R.id.re_password, "secret1");
        ((CheckBox) register.findViewById(R.id.user_protocol)).setChecked(true);
        click(register.findViewById(R.id.register));
        // Finishing the register screen is the sign that the server accepted the account.
        assertTrue(Host.idleUntil(register::isFinishing, 10000));
        assertTrue(ShadowToast.showedToast("注册成功"));
        logIn(login, email, "secret1");
    }

    /** Login › 忘记密码: the code mailed to the user sets a new password, which then logs in. */
    @Test
    public void resetForgottenPassword() throws Exception {
        String email = newUser("old111");
        Activity login = Host.start(new Intent(Host.app(), LoginActivity.class));
        click(login.findViewById(R.id.forget_pwd));
        Activity forget = next(com.belnolor.shopymbuy.mvp.ui.user.ForgetPwdActivity.class);
        fill(forget, R.id.user_email, email);
        click(forget.findViewById(R.id.send_msg));
        assertTrue(Host.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("验证码 "), 10000));
        // The code is taken from the toast text. For example, "…验证码 123456…" reduces to "123456".
        String code = ShadowToast.getTextOfLatestToast().replaceAll(".*验证码 (\\d+).*", "$1");
        fill(forget, R.id.msg_code, code, R.id.new_pwd, "new222", R.id.new_re_pwd, "new222");
        click(forget.findViewById(R.id.submit));
        assertTrue(Host.idleUntil(forget::isFinishing, 10000));
        logIn(login, email, "new222");
    }

    /** Mine › settings: nickname, email, phone, password and avatar change on the server; Setting and Mine show them. */
    @Test
    public void editProfile() throws Exception {
        String email = newUser("pw1111");
        loginAs(email, "pw1111");
        ActivityController<MainActivity> mainController = main();
        MainActivity main = mainController.get();
        // Opening a product detail once is what makes Mine's view-history count read 1.
        com.belnolor.shopymbuy.mvp.ui.detail.ProductDetailActivity.toActivity(main, "G1001");
        Host.start(Host.nextStarted(3000));
        tab(main, 4);
        assertTrue("Mine counts the viewed product", Host.idleUntil(() -> text(main, R.id.mine_view_history_count).equals("1"), 5000));
        click(main.findViewById(R.id.mine_setting));
        Activity setting = next(com.belnolor.shopymbuy.mvp.ui.mine.SettingActivity.class);
        assertEquals(email, text(setting, R.id.user_email));

        String email2 = "new" + email;
        // change() opens each row's Change activity, submits it and waits for it to close, so all
        // three edits are sent before the check below.
        change(setting, R.id.user_name_layer, R.id.nick_name, "Neo Acct");
        change(setting, R.id.user_email_layer, R.id.email, email2);
        change(setting, R.id.phone_number_layer, R.id.tel, "13900000009");
        assertTrue(Host.idleUntil(() -> text(setting, R.id.user_name).equals("Neo Acct")
                && text(setting, R.id.user_email).equals(email2) && text(setting, R.id.phone_number).equals("13900000009"), 5000));

        click(setting.findViewById(R.id.pwd));
        Activity pwd = next(com.belnolor.shopymbuy.mvp.ui.user.ChangePwdActivity.class);
        fill(pwd, R.id.orgin_pwd, "pw1111", R.id.new_pwd, "pw2222");
        click(pwd.findViewById(R.id.submit));
        assertTrue(Host.idleUntil(pwd::isFinishing, 10000));

        // The avatar row opens a dialog, and its take-picture entry starts the camera intent
        // checked next.
        click(setting.findViewById(R.id.user_avatar_layer));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.take_picture));
        Intent camera = Host.nextStarted(3000);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        byte[] photo = ("photo " + System.nanoTime()).getBytes(StandardCharsets.UTF_8);
        // The photo is written where FileManager puts the photo for the name "10001". The camera
        // result then returns RESULT_OK for the same intent, so the app reads this file and
        // uploads it.
        Files.write(new File(FileManager.getPhotoPath("10001")).toPath(), photo);
        shadowOf(setting).receiveResult(camera, Activity.RESULT_OK, null);
        assertTrue("the new avatar is stored on the server", Host.idleUntil(() -> UserRepertory.getUserInfo() != null
                && UserRepertory.getUserInfo().data.img.startsWith("https://store.example/files/"), 10000));

        // Pausing and resuming Main makes Mine reload and show the new nickname.
        mainController.pause().resume();
        assertTrue("Mine shows the new name", Host.idleUntil(() -> text(main, R.id.user_name).equals("Neo Acct"), 5000));
        // Logging in with the new email and password shows that both changes were stored on the
        // server.
        loginAs(email2, "pw2222");
    }

    /** Setting › 退出: the token is cleared and Main goes back to its first tab. */
    @Test
    public void logOut() throws Exception {
        String email = newUser("out111");
        loginAs(email, "out111");
        ActivityController<MainActivity> mainController = main();
        MainActivity main = mainController.get();
        tab(main, 4);
        click(main.findViewById(R.id.mine_setting));
        Activity setting = next(com.belnolor.shopymbuy.mvp.ui.mine.SettingActivity.class);
        click(setting.findViewById(R.id.exit_user));
        // Logging out needs the confirm dialog's 确定 before the token is cleared.
        click(Host.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertTrue(setting.isFinishing());
        assertEquals("", UserRepertory.getUserToken());
        mainController.pause().resume();
        Host.idle(300);
        // Main goes back to its first tab once it resumes without a token.
        assertEquals("HomeFragment", AppStart.shownTab(main));
    }

    /** A store blocked from the gallery shows in Setting › 黑名单 and is removed there. */
    @Test
    public void manageBlockedStores() throws Exception {
        String email = newUser("blk111");
        loginAs(email, "blk111");
        MainActivity main = main().get();
        // Tab 2 holds the gallery list whose first item's store gets blocked.
        tab(main, 2);
        RecyclerView gallery = main.findViewById(R.id.gallery_child_list);
        assertTrue(Host.idleUntil(() -> gallery.getChildCount() > 0, 5000));
        String store = text(gallery.getChildAt(0), R.id.item_gallery_username);
        click(gallery.getChildAt(0).findViewById(R.id.item_gallery_user_avatar));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.gallery_operation_nolook_store));
        // The pause leaves time for the block request to reach the server before Setting is
        // opened.
        Host.idle(1500);

        tab(main, 4);
        click(main.findViewById(R.id.mine_setting));
        Activity setting = next(com.belnolor.shopymbuy.mvp.ui.mine.SettingActivity.class);
        click(setting.findViewById(R.id.setting_black_list));
        Activity black = next(com.belnolor.shopymbuy.mvp.ui.mine.BlackListActivity.class);
        RecyclerView list = black.findViewById(R.id.black_list);
        // Exactly one entry is expected because the account is new and has blocked only this
        // store.
        assertTrue(Host.idleUntil(() -> list.getChildCount() == 1, 5000));
        assertEquals(store, text(list.getChildAt(0), R.id.item_blacklist_name));
        click(list.getChildAt(0).findViewById(R.id.item_blacklist_remove));
        View content = black.findViewById(R.id.black_list_refresh);
        // After the removal, the reloaded empty list hides the refresh layer behind its empty
        // notice.
        assertTrue("the reloaded list is empty: its empty notice replaces it", Host.idleUntil(() -> content.getVisibility() != View.VISIBLE, 5000));
        // A freshly started BlackListActivity confirms that the removal was made on the server,
        // not only in the old screen.
        Activity again = Host.start(new Intent(Host.app(), com.belnolor.shopymbuy.mvp.ui.mine.BlackListActivity.class));
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.black_list)).getAdapter().getItemCount());
    }

    /** Mine › test opens CreateLabelActivity, whose 运单 button opens WayBillActivity. */
    @Test
    public void labelAndWaybillScreensOpen() throws Exception {
        Host.app();
        MainActivity main = main().get();
        tab(main, 4);
        click(main.findViewById(R.id.test));
        Activity label = next(com.belnolor.shopymbuy.mvp.ui.label.CreateLabelActivity.class);
        assertTrue(text(label, R.id.create_label_info).startsWith("创建运单美国境内Label"));
        fill(label, R.id.create_label_price, "12.25");
        ((CheckBox) label.findViewById(R.id.create_label_baofei_check)).setChecked(true);
        // 2% of 12.25 is 0.245, and rounding half up gives 0.25.
        assertEquals("2% of 12.25, rounded half up", "保费$:0.25", text(label, R.id.create_label_baofei));
        click(label.findViewById(R.id.go_waybill));
        Activity waybill = next(com.belnolor.shopymbuy.mvp.ui.label.WayBillActivity.class);
        assertNotNull(Host.withText(waybill.getWindow().getDecorView(), "运单列表"));
        assertEquals(0, ((RecyclerView) waybill.findViewById(R.id.waybill_list)).getAdapter().getItemCount());
    }

    // ------------------------------------------------------------------ rules and error paths

    /** A wrong password is refused with the server's message; no token is stored and the screen stays. */
    @Test
    public void wrongPasswordIsRefused() throws Exception {
        Activity login = Host.start(new Intent(Host.app(), LoginActivity.class));
        // Ticking the protocol lets the request reach the server, so the refusal shown comes from
        // the server's message.
        fill(login, R.id.user_name, "buyer@example.com", R.id.password, "wrong!");
        ((CheckBox) login.findViewById(R.id.user_protocol)).setChecked(true);
        click(login.findViewById(R.id.login));
        assertTrue(Host.idleUntil(() -> ShadowToast.showedToast("邮箱或密码错误"), 10000));
        assertEquals("", UserRepertory.getUserToken());
        assertFalse(login.isFinishing());
    }

    /** Empty fields and an unticked protocol are refused on the screen, before anything is sent. */
    @Test
    public void emptyFieldsAreRefusedBeforeSending() throws Exception {
        Activity login = Host.start(new Intent(Host.app(), LoginActivity.class));
        fill(login, R.id.user_name, "buyer@example.com", R.id.password, "123456");
        // The protocol box is still unticked here, so the protocol check is met before the
        // empty-field check.
        click(login.findViewById(R.id.login));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请先阅读并同意"));
        ((CheckBox) login.findViewById(R.id.user_protocol)).setChecked(true);
        fill(login, R.id.password, "");
        click(login.findViewById(R.id.login));
        assertTrue(ShadowToast.showedToast("账户或密码不能为空"));

        Activity register = Host.start(new Intent(Host.app(), RegisterActivity.class));
        ((CheckBox) register.findViewById(R.id.user_protocol)).setChecked(true);
        // The two passwords differ only in their last digit, which is enough for the mismatch
        // refusal.
        fill(register, R.id.user_name, "x@example.com", R.id.password, "abc123", R.id.re_password, "abc124");
        click(register.findViewById(R.id.register));
        assertTrue(ShadowToast.showedToast("两次密码不一致"));

        Activity forget = Host.start(new Intent(Host.app(), com.belnolor.shopymbuy.mvp.ui.user.ForgetPwdActivity.class));
        click(forget.findViewById(R.id.send_msg));
        // After 500 ms the latest toast is still the validation message, so no server answer has
        // replaced it.
        Host.idle(500);
        assertEquals("no server answer follows", "邮箱不能为空", ShadowToast.getTextOfLatestToast());
    }

    /** No token: Mine › settings opens LoginActivity; a stale token: the server's 406 makes Main open LoginActivity. */
    @Test
    public void missingOrStaleTokenLeadsToLogin() throws Exception {
        Host.app();
        MainActivity main = main().get();
        tab(main, 4);
        click(main.findViewById(R.id.mine_setting));
        assertEquals(LoginActivity.class.getName(), Host.nextStarted(3000).getComponent().getClassName());

        // Switching away and back to Mine makes it load the user with this stale token, which the
        // server answers with 406.
        UserRepertory.setUserToken("stale-token");
        tab(main, 0);
        tab(main, 4);
        Intent relogin = Host.nextStarted(5000);
        assertNotNull("406 leads to the login screen", relogin);
        assertEquals(LoginActivity.class.getName(), relogin.getComponent().getClassName());
    }

    // ------------------------------------------------------------------ helpers

    private static ActivityController<MainActivity> main() {
        // setup() runs the activity to resumed and visible() attaches its window, so clicks and
        // list layouts work. The idle then lets the first loads finish.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup().visible();
        Host.idle(1500);
        return c;
    }

    private static void tab(MainActivity main, int index) {
        ((ViewGroup) main.findViewById(R.id.menu_content)).getChildAt(index).performClick();
        Host.idle(1000);
    }

    /** A tap, then one frame: ButterKnife's listeners take one click per frame. */
    private static void click(View view) {
        view.performClick();
        // One frame's idle lets ButterKnife accept the next click.
        Host.idle(50);
    }

    /** Starts the activity the app started last, checking it is the one expected. */
    private static Activity next(Class<? extends Activity> expected) throws Exception {
        Intent intent = Host.nextStarted(5000);
        assertNotNull(expected.getSimpleName() + " is started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The intent is started as given, so the activity receives the extras the app put in it.
        return Host.start(intent);
    }

    private static void logIn(Activity login, String email, String password) {
        fill(login, R.id.user_name, email, R.id.password, password);
        ((CheckBox) login.findViewById(R.id.user_protocol)).setChecked(true);
        click(login.findViewById(R.id.login));
        // A non-empty token is what marks a successful login, allowing up to 10000 ms.
        assertTrue("logged in as " + email, Host.idleUntil(() -> !UserRepertory.getUserToken().isEmpty(), 10000));
    }

    private static void loginAs(String email, String password) throws Exception {
        // Clearing the token first stops an earlier session's token from satisfying logIn's wait
        // at once.
        UserRepertory.setUserToken("");
        logIn(Host.start(new Intent(Host.app(), LoginActivity.class)), email, password);
    }

    /** Registers a fresh account through RegisterActivity; returns its email. */
    private static String newUser(String password) throws Exception {
        Activity register = Host.start(new Intent(Host.app(), RegisterActivity.class));
        String email = "acct" + System.nanoTime() + "@example.com";
        fill(register, R.id.user_name, email, R.id.password, password, R.id.re_password, password);
        ((CheckBox) register.findViewById(R.id.user_protocol)).setChecked(true);
        click(register.findViewById(R.id.register));
        assertTrue("registered " + email, Host.idleUntil(register::isFinishing, 10000));
        return email;
    }

    /** Opens a Change*Activity from its Setting row, types the value and submits it. */
    private static void change(Activity setting, int row, int field, String value) throws Exception {
        click(setting.findViewById(row));
        // The Change activity is taken from whatever intent the Setting row started.
        Activity change = Host.start(Host.nextStarted(3000));
        fill(change, field, value);
        click(change.findViewById(R.id.submit));
        assertTrue(change.getClass().getSimpleName() + " closes", Host.idleUntil(change::isFinishing, 10000));
    }

    private static void fill(Activity activity, Object... idsAndTexts) {
        // The arguments alternate between a view id and its text. For example, (id1, "a", id2,
        // "b") fills two fields, and an odd count fails on the last missing text.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((EditText) activity.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * This overload reads a TextView inside a list row rather than an activity.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
