/*
 * Sets a UserSettingsFragment's preferences field to the given instance, replacing whatever it
 * held before.
 */
package com.britetro.gogotv.fragment;

import android.content.SharedPreferences;

public final class UserSettingsFragmentInjector {
  public static void injectPreferences(UserSettingsFragment target, SharedPreferences preferences) {
    target.preferences = preferences;
  }
}
