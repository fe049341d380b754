package com.britetro.gogotv;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.britetro.gogotv.database.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import api.ApiClient;
import portal.PortalServer;

/**
 * Base of the tests: the app runs under Robolectric against the portal stand-in. The screens
 * behind the activation start with the preferences that a login stores.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected PortalServer portal;
    protected SharedPreferences preferences;
    /**
     * What would crash the app on a device: errors that RxJava hands to the main thread's
     * uncaught-exception handler, which under Robolectric only prints them.
     */
    private final List<Throwable> crashes = new ArrayList<>();

    @Before
    public void startApp() throws Exception {
        portal = PortalServer.startForApp();
        // What SplashScreen does with the server details before any screen behind it runs.
        ApiClient.setBaseUrl(portal.getBaseUrl());
        // Each test has a new application, so the database singleton starts again.
        Field database = AppDatabase.class.getDeclaredField("instance");
        database.setAccessible(true);
        if (database.get(null) != null) {
            ((AppDatabase) database.get(null)).close();
        }
        database.set(null, null);
        preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> crashes.add(error));
    }

    /**
     * Runs what the test left on the main looper, such as ButterKnife's re-enabling of clicks after
     * a debounced click, which would otherwise stay off for the next test; fails on a crash.
     */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("crashed: " + crashes, crashes.isEmpty());
    }

    protected void storeLogin() {
        preferences.edit()
                .putString("Active code", "ACT-2024")
                .putString("mac_address", "02:1A:2B:3C:4D:5E")
                .putString("Serial_number", "SN0000000001")
                .putString("token", "tok42")
                .putString("exp_date", "Forever")
                .putString("created_at", "2026/01/05")
                .putString("is_trial", "no")
                .putString("message", "Welcome to GoGo TV")
                .putString("TIME_ZONE_KEY", "Europe/Berlin")
                .apply();
    }

    /**
     * Runs the main looper until the condition holds; the portal answers on other threads.
     */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
        }
        assertTrue("condition not met in 10 s", condition.getAsBoolean());
    }

    /**
     * Lets requests still under way finish: checking a category button from code, as the grids do
     * for their first category, loads that category twice (RadioGroup.check reports twice).
     */
    protected static void settle() throws InterruptedException {
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    protected static <T> T field(Object target, String name) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(target);
    }
}
