/*
 * Copies a SharedPreferences and a ViewModelFactory into a MoviesFragment's package-visible
 * fields, one field per method, with no null checks.
 */
package com.britetro.gogotv.fragment;

import android.content.SharedPreferences;

import viewmodel.ViewModelFactory;

public final class MoviesFragmentInjector {
  public static void injectPreferences(MoviesFragment target, SharedPreferences preferences) {
    target.preferences = preferences;
  }

  public static void injectViewModelFactory(MoviesFragment target,
      ViewModelFactory viewModelFactory) {
    target.viewModelFactory = viewModelFactory;
  }
}
