/*
 * Stores the given SharedPreferences in a UserInfoFragment's preferences field, overwriting any
 * earlier value.
 */
package com.britetro.gogotv.fragment;

import android.content.SharedPreferences;

public final class UserInfoFragmentInjector {
  public static void injectPreferences(UserInfoFragment target, SharedPreferences preferences) {
    target.preferences = preferences;
  }
}
