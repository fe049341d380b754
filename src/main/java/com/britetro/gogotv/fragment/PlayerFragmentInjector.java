/*
 * Assigns the given SharedPreferences straight into a PlayerFragment's preferences field.
 */
package com.britetro.gogotv.fragment;

import android.content.SharedPreferences;

public final class PlayerFragmentInjector {
  public static void injectPreferences(PlayerFragment target, SharedPreferences preferences) {
    target.preferences = preferences;
  }
}
