/*
 * Stateless static helpers for screen sizing, fixed feature switches, the server details text and
 * random device identifiers.
 */
package com.britetro.gogotv.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import java.util.Locale;
import java.util.Random;
import java.util.UUID;

/**
 * Small helpers: sizes, the feature switches, the server details, and the device's MAC and serial.
 */
public final class Utils {
    private Utils() {
    }

    public static int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel, so 240 dp at density 1.5 gives 360.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Rows of posters that fit the screen's height (the grids scroll sideways), at least one.
     */
    public static int getSpanCount(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // For example, a screen 1080 px high at density 2 gives 1080 / 480 = 2 rows. A screen
        // under 480 px gives 0, which is raised to 1.
        return Math.max(1, metrics.heightPixels / dpToPx(activity, 240));
    }

    /**
     * These three switches always return true.
     */
    public static boolean isVodEnabled() {
        return true;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static boolean useAppDataSource() {
        return true;
    }

    /**
     * The server details answer holds the portal address as it is.
     */
    public static String decodeServerDetails(String serverDetails) {
        return serverDetails.trim();
    }

    /**
     * A new locally administered MAC address, made once per device and then kept in preferences.
     */
    public static String getMacAddress() {
        byte[] mac = new byte[6];
        new Random().nextBytes(mac);
        // Clears the multicast bit and sets the locally administered bit of the first octet, so
        // 0xA7 becomes 0xA6.
        mac[0] = (byte) ((mac[0] & 0xFC) | 0x02);
        StringBuilder address = new StringBuilder();
        for (byte b : mac) {
            // %02X prints a byte unsigned in two hex digits, so -90 prints as A6.
            address.append(address.length() == 0 ? "" : ":").append(String.format(Locale.ENGLISH, "%02X", b));
        }
        return address.toString();
    }

    public static String getDeviceId() {
        // Returns a new random UUID on every call, so only a stored copy stays the same.
        return UUID.randomUUID().toString();
    }

    /**
     * The serial shown to the portal: the device id's letters and digits, upper case, 13 long.
     */
    public static String formatSerial(String deviceId) {
        // For example, 123e4567-e89b-12d3-... becomes 123E4567E89B1. A shorter result keeps its
        // own length.
        String serial = deviceId.replaceAll("[^A-Za-z0-9]", "").toUpperCase(Locale.ENGLISH);
        return serial.substring(0, Math.min(13, serial.length()));
    }
}
