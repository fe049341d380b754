/*
 * Writes a SharedPreferences and a ViewModelFactory into a SeriesFragment's fields, one field per
 * method, with no null checks.
 */
package com.britetro.gogotv.fragment;

import android.content.SharedPreferences;

import viewmodel.ViewModelFactory;

public final class SeriesFragmentInjector {
  public static void injectPreferences(SeriesFragment target, SharedPreferences preferences) {
    target.preferences = preferences;
  }

  public static void injectViewModelFactory(SeriesFragment target,
      ViewModelFactory viewModelFactory) {
    target.viewModelFactory = viewModelFactory;
  }
}
