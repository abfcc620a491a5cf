package com.belnolor.shopymbuy;

import android.support.v4.content.FileProvider;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Map;

import shopserver.ShopServer;

/**
 * Base of the app's tests: each test starts from the server's seed data and from the process state a fresh start has.
 * A real process keeps FileProvider's roots and ButterKnife's click gate for its life, but Robolectric gives each test
 * its own external storage folder and main looper: FileProvider would keep the roots of the first test's folder, and a
 * ButterKnife click whose "enable again" was still queued when a test ended would block every later click.
 */
@RunWith(ShopRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    @Before
    public void freshStart() throws Exception {
        ShopServer.reset();
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }
}
