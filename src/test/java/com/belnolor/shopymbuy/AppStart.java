package com.belnolor.shopymbuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start, as the host does it: takes the launcher intent from the package manager, starts each activity the
 * previous one starts, answers the first-run consent dialog with its "next" button as a new user would (permissions
 * granted), then taps the five bottom-menu entries of MainActivity. Writes one PNG per screen to target/screenshots/.
 * Not in surefire's default pattern: run with `mvn test -Dtest=AppStart`.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {
    static final String[] PERMISSIONS = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.CAMERA"};

    @Test
    public void start() throws Exception {
        Application app = Host.app();
        shadowOf(app).grantPermissions(PERMISSIONS);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity main = null;
        for (int n = 0; intent != null && main == null; n++) {
            Activity a = Host.start(intent);
            Dialog consent = ShadowDialog.getLatestDialog();
            if (consent != null && consent.isShowing()) {
                System.out.println("screen consent -> " + Screenshots.write(consent.getWindow().getDecorView(), "start-" + n + "-consent"));
                consent.findViewById(R.id.dialog_next).performClick();
            }
            shot(a, n + "-" + a.getClass().getSimpleName());
            if (a.getClass().getSimpleName().equals("MainActivity")) {
                main = a;
            } else {
                intent = Host.nextStarted(5000);
            }
        }
        assertNotNull("the start reaches MainActivity", main);
        ViewGroup menu = main.findViewById(R.id.menu_content);
        assertEquals(TABS.length, menu.getChildCount());
        for (int i = 0; i < menu.getChildCount(); i++) {
            menu.getChildAt(i).performClick();
            Intent started = Host.nextStarted(3000);
            shot(main, "tab-" + i);
            if (started != null) {
                Activity other = Host.start(started);
                shot(other, "tab-" + i + "-" + other.getClass().getSimpleName());
            }
            // with no login, the cart entry opens LoginActivity and the Home tab stays
            assertEquals(i == 3 ? "LoginActivity" : null, started == null ? null : started.getComponent().getShortClassName()
                    .replaceAll(".*\\.", ""));
            assertEquals(TABS[i == 3 ? 2 : i], shownTab((AppCompatActivity) main));
        }
    }

    static final String[] TABS = {"HomeFragment", "ClassifyFragment", "GalleryFragment", "CarFragment", "MineFragment"};

    static String shownTab(AppCompatActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getId() == R.id.home_content) {
                return f.getClass().getSimpleName();
            }
        }
        return null;
    }

    private static void shot(Activity a, String name) throws Exception {
        Host.idle(300);
        System.out.println("screen " + name + " -> " + Screenshots.write(a, "start-" + name));
    }
}
