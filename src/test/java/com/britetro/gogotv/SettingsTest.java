/*
 * Opens SettingsActivity under Robolectric on a chosen navigation page and checks the user info,
 * the player spinners and the user settings page. open stores the login, builds the activity,
 * selects the page through the menu and idles so the fragment is in the container before page() or
 * findViewById reads it. click idles before every press so earlier posted work has finished, and
 * changePassword fills the three fields before saving. The update tests rely on the
 * gogotv.update_url system property, which one test points at a second portal and then resets to
 * the shared portal's update URL.
 */
package com.britetro.gogotv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.britetro.gogotv.activities.SettingsActivity;
import com.britetro.gogotv.activities.SplashScreen;
import com.britetro.gogotv.database.AppDatabase;
import com.britetro.gogotv.fragment.PlayerFragment;
import com.britetro.gogotv.fragment.UserInfoFragment;
import com.britetro.gogotv.fragment.UserSettingsFragment;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import portal.PortalServer;
import xtream.model.LiveStream;

/**
 * The settings pages, the player choice, and the user settings with their
 * password rules, reset and update check.
 */
public class SettingsTest extends AppTest {
    private SettingsActivity settings;

    private void open(int page) {
        storeLogin();
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        NavigationView navigation = settings.findViewById(R.id.settings_navigation);
        navigation.getMenu().performIdentifierAction(page, 0);
        // Idling commits the page's fragment transaction; without it, the page's views would not
        // be found.
        idleMainLooper();
    }

    private Fragment page() {
        return settings.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private String text(int id) {
        return ((TextView) settings.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        idleMainLooper();
        settings.findViewById(id).performClick();
    }

    private void changePassword(String old, String password, String confirm) {
        ((EditText) settings.findViewById(R.id.old_password)).setText(old);
        ((EditText) settings.findViewById(R.id.password)).setText(password);
        ((EditText) settings.findViewById(R.id.confirm_password)).setText(confirm);
        click(R.id.save_password);
    }

    @Test
    public void settingsOpenOnTheUserInfoAndTheMenuSwitchesPages() {
        open(R.id.menu_user_info);
        assertTrue(page() instanceof UserInfoFragment);
        // These values come from the stored login and the portal's account data.
        assertEquals("ACT-2024", text(R.id.tv_userCode));
        assertEquals("Forever", text(R.id.tv_expireDate));
        assertEquals("2026/01/05", text(R.id.tv_createDate));
        assertEquals("no", text(R.id.tv_isTrial));
        assertEquals("1.5", text(R.id.tv_version));

        ((NavigationView) settings.findViewById(R.id.settings_navigation)).getMenu().performIdentifierAction(R.id.menu_player, 0);
        idleMainLooper();
        assertTrue(page() instanceof PlayerFragment);
    }

    @Test
    public void playerSpinnersRestoreAndStoreTheChosenPlayers() {
        // The values are stored before open so the spinners restore them. Movies and on-demand
        // have nothing stored and show position 1.
        preferences.edit().putInt("live_player", 0).putInt("series_player", 0).apply();
        open(R.id.menu_player);
        assertEquals(0, ((Spinner) settings.findViewById(R.id.spinner_live)).getSelectedItemPosition());
        assertEquals(1, ((Spinner) settings.findViewById(R.id.spinner_movies)).getSelectedItemPosition());
        assertEquals(0, ((Spinner) settings.findViewById(R.id.spinner_series)).getSelectedItemPosition());
        assertEquals(1, ((Spinner) settings.findViewById(R.id.spinner_ondemand)).getSelectedItemPosition());

        ((Spinner) settings.findViewById(R.id.spinner_ondemand)).setSelection(0);
        idleMainLooper();
        assertEquals(0, preferences.getInt("ondemand_player", 1));
        ((Spinner) settings.findViewById(R.id.spinner_live)).setSelection(1);
        idleMainLooper();
        assertEquals(1, preferences.getInt("live_player", 0));
    }

    @Test
    public void passwordChangeChecksTheOldOneThenEmptinessThenLengthThenMatch() {
        preferences.edit().putString("user_password", "12345").apply();
        open(R.id.menu_user_settings);
        assertTrue(page() instanceof UserSettingsFragment);
        // The old password is checked first: it is refused even though the new pair is valid and
        // matching.
        changePassword("11111", "abcde", "abcde");
        assertEquals("The old password is wrong", ShadowToast.getTextOfLatestToast());
        // The remaining checks run in order: empty, then fewer than five characters, then a
        // mismatch between password and confirmation.
        changePassword("12345", "", "abcde");
        assertEquals("The password must not be empty", ShadowToast.getTextOfLatestToast());
        changePassword("12345", "abcd", "abcd");
        assertEquals("The password needs at least 5 characters", ShadowToast.getTextOfLatestToast());
        changePassword("12345", "abcde", "abcdf");
        assertEquals("Both passwords must be the same", ShadowToast.getTextOfLatestToast());
        changePassword("12345", "abcde", "abcde");
        assertEquals("Password saved", ShadowToast.getTextOfLatestToast());
        assertEquals("abcde", preferences.getString("user_password", ""));
        // After a successful save, the old-password field is cleared.
        assertEquals("", text(R.id.old_password));
    }

    @Test
    public void runOnStartIsStoredAndResetAsksForASetPasswordThenClearsEverything() {
        open(R.id.menu_user_settings);
        // The runOnStart toggle is written to runOnStartUp at once.
        click(R.id.runOnStart);
        assertTrue(preferences.getBoolean("runOnStartUp", false));

        // Without a password the reset asks only for confirmation.
        click(R.id.reset_btn);
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Reset the app", ((TextView) confirm.findViewById(R.id.dialog_title)).getText().toString());
        confirm.findViewById(R.id.cancel_button).performClick();

        // With a password set, reset asks for it first. The favourite is inserted so the test can
        // show that reset empties the database too.
        preferences.edit().putString("user_password", "12345").apply();
        LiveStream channel = new LiveStream();
        channel.streamId = 101;
        AppDatabase.getInstance(settings).favoriteDao().insertChannel(channel);
        click(R.id.reset_btn);
        AlertDialog prompt = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) prompt.findViewById(R.id.password)).setText("54321");
        prompt.findViewById(R.id.enter_password).performClick();
        assertEquals("Wrong Password", ShadowToast.getTextOfLatestToast());
        // A wrong password shows the toast and opens no new dialog, so the same prompt is still
        // the latest.
        assertSame(prompt, ShadowAlertDialog.getLatestDialog());

        click(R.id.reset_btn);
        prompt = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) prompt.findViewById(R.id.password)).setText("12345");
        prompt.findViewById(R.id.enter_password).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).findViewById(R.id.yes_button).performClick();
        assertNull(preferences.getString("Active code", null));
        assertNull(preferences.getString("user_password", null));
        assertEquals(0, AppDatabase.getInstance(settings).favoriteDao().getChannels().size());
        assertEquals(SplashScreen.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void updateCheckOffersTheUpdateWhoseFileGoesToTheInstaller() throws Exception {
        open(R.id.menu_user_settings);
        click(R.id.update_btn);
        // The update check answers asynchronously, so the offer dialog is awaited.
        waitUntil(() -> ShadowAlertDialog.getLatestDialog() != null);
        AlertDialog offer = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Update", ((TextView) offer.findViewById(R.id.dialog_title)).getText().toString());
        offer.findViewById(R.id.yes_button).performClick();

        Intent[] install = new Intent[1];
        // The installer intent is read from the application's shadow and awaited, since it follows
        // the download.
        waitUntil(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The APK is offered through the file provider, and the file downloaded into the cache dir
        // must match the portal's package body.
        assertEquals("content://com.britetro.gogotv.fileprovider/updates/update.apk", install[0].getData().toString());
        assertEquals("gogotv 1.6 update package",
                new String(Files.readAllBytes(new File(settings.getCacheDir(), "update.apk").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void updateReplyAfterLeavingTheUserSettingsIsDropped() throws Exception {
        open(R.id.menu_user_settings);
        // The page is left before the update reply arrives. The second of sleep then lets the
        // reply come back, and the idle runs its callbacks. No dialog may appear afterwards.
        click(R.id.update_btn);
        ((NavigationView) settings.findViewById(R.id.settings_navigation)).getMenu().performIdentifierAction(R.id.menu_user_info, 0);
        idleMainLooper();
        Thread.sleep(1000);
        idleMainLooper();
        assertNull(ShadowAlertDialog.getLatestDialog());
    }

    @Test
    public void updateCheckShowsThePortalsMessageWhenTheAppIsUpToDate() throws Exception {
        // This portal is built from portal-current.json, so the update check finds no newer
        // version and shows the portal's message as a toast instead of a dialog.
        PortalServer current = new PortalServer(0, "/portal-current.json");
        System.setProperty("gogotv.update_url", current.getBaseUrl() + "update");
        try {
            open(R.id.menu_user_settings);
            click(R.id.update_btn);
            waitUntil(() -> "You have the latest version".equals(ShadowToast.getTextOfLatestToast()));
            assertNull(ShadowAlertDialog.getLatestDialog());
        } finally {
            System.setProperty("gogotv.update_url", portal.getBaseUrl() + "update");
            current.stop();
        }
    }
}
