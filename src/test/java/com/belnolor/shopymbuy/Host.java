package com.belnolor.shopymbuy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

/** The host's part under Robolectric: starts the stand-in server, starts activities, runs the main looper while requests are in flight. */
public final class Host {
    private Host() {
    }

    public static Application app() {
        ShopServer.start();
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds or the time is up; returns the condition's last value. */
    public static boolean idleUntil(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    public static void idle(long millis) {
        idleUntil(() -> false, millis);
    }

    /** Starts the activity an intent names, as the host does, and runs its first requests. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().visible().get();
        idle(1500);
        return activity;
    }

    /** Logs in through LoginActivity as a person would (seed buyer by default); returns once the token is stored. */
    public static void login(String email, String password) throws Exception {
        android.app.Activity login = start(new Intent(app(), com.belnolor.shopymbuy.mvp.ui.user.LoginActivity.class));
        ((android.widget.EditText) login.findViewById(R.id.user_name)).setText(email);
        ((android.widget.EditText) login.findViewById(R.id.password)).setText(password);
        ((android.widget.CompoundButton) login.findViewById(R.id.user_protocol)).setChecked(true);
        login.findViewById(R.id.login).performClick();
        if (!idleUntil(() -> !android.text.TextUtils.isEmpty(
                com.belnolor.shopymbuy.repertory.share.UserRepertory.getUserToken()), 10000)) {
            throw new AssertionError("login did not store a token");
        }
    }

    public static void loginBuyer() throws Exception {
        login("buyer@example.com", "123456");
    }

    /** The first view under v, depth first, that shows exactly this text; null if none. */
    public static android.view.View withText(android.view.View v, String shown) {
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().equals(shown)) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View hit = withText(((android.view.ViewGroup) v).getChildAt(i), shown);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** Waits for the next activity the app starts. */
    public static Intent nextStarted(long millis) {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, millis);
        return next[0];
    }
}
