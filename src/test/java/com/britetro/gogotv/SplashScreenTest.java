/*
 * Drives SplashScreen under Robolectric from its permission request to the activation form, and
 * checks what it saves in the shared preferences and what it shows. Each test starts through
 * launch. The steps after the permission answer finish asynchronously, so the tests poll with
 * waitUntil instead of asserting at once. After each refusal they check that no other activity was
 * started.
 */
package com.britetro.gogotv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.britetro.gogotv.activities.SplashScreen;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import api.ApiClient;

/**
 * The start, the device identity and the activation, which the portal always refuses.
 */
public class SplashScreenTest extends AppTest {
    /**
     * Answers the permission request the screen made during setup, giving permissionResult for
     * every permission it asked for. Depending on that result, the screen either goes on to its
     * identity and activation steps or closes.
     */
    private SplashScreen launch(int permissionResult) {
        // A placeholder address that the first test expects the screen to have replaced with the
        // portal's base URL by the time the form shows.
        ApiClient.setBaseUrl("http://localhost/");
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        shadowOf(splash).getNextStartedActivity(); // the permission dialog
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, permissionResult);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return splash;
    }

    /**
     * A visible form alone is not enough, since the form also shows before any attempt; the
     * message must also match exactly.
     */
    private static boolean refused(SplashScreen splash) {
        TextView message = splash.findViewById(R.id.activation_message);
        return splash.findViewById(R.id.activation_layout).getVisibility() == View.VISIBLE
                && "Invalid activation code".contentEquals(message.getText());
    }

    @Test
    public void firstStartShowsTheFormWithANewMacAndTheTypedCodeIsRefused() throws Exception {
        SplashScreen splash = launch(PackageManager.PERMISSION_GRANTED);
        waitUntil(() -> splash.findViewById(R.id.activation_layout).getVisibility() == View.VISIBLE);

        assertEquals(portal.getBaseUrl(), ApiClient.getClient().baseUrl().toString());
        String mac = preferences.getString("mac_address", "");
        // Six upper-case hex pairs joined by colons, such as 02:1A:2B:3C:4D:5E; the first argument
        // puts the actual value in a failure message.
        assertTrue(mac, mac.matches("([0-9A-F]{2}:){5}[0-9A-F]{2}"));
        assertEquals(mac, ((TextView) splash.findViewById(R.id.mac_addreess_btn)).getText().toString());
        assertEquals(13, preferences.getString("Serial_number", "").length());

        ((EditText) splash.findViewById(R.id.code_editText)).setText(" NOT-A-LICENCE ");
        splash.findViewById(R.id.activate_btn).performClick();
        // The code is saved trimmed as soon as the button is pressed, before any answer arrives,
        // while the loading view is showing.
        assertEquals("NOT-A-LICENCE", preferences.getString("Active code", null));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.loading).getVisibility());
        waitUntil(() -> refused(splash));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // An empty code goes the same way.
        ((EditText) splash.findViewById(R.id.code_editText)).setText("");
        splash.findViewById(R.id.activate_btn).performClick();
        // Pressing activate hides the form at once, and the form comes back only with the refusal.
        assertEquals(View.GONE, splash.findViewById(R.id.activation_layout).getVisibility());
        waitUntil(() -> refused(splash));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aStoredCodeLogsInAtOnceAndTheStoredMacIsKept() throws Exception {
        storeLogin();
        SplashScreen splash = launch(PackageManager.PERMISSION_GRANTED);
        waitUntil(() -> refused(splash));

        assertEquals("ACT-2024", ((EditText) splash.findViewById(R.id.code_editText)).getText().toString());
        assertEquals("02:1A:2B:3C:4D:5E", ((TextView) splash.findViewById(R.id.mac_addreess_btn)).getText().toString());
        // SN0000000001 has 12 characters, not the 13 of a newly made serial, so the stored serial
        // was kept rather than replaced.
        assertEquals("SN0000000001", preferences.getString("Serial_number", ""));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aDeniedPermissionClosesTheScreen() {
        SplashScreen splash = launch(PackageManager.PERMISSION_DENIED);
        assertTrue(splash.isFinishing());
        // The screen closes before any MAC is made, so the preference stays at its default.
        assertEquals("", preferences.getString("mac_address", ""));
    }
}
