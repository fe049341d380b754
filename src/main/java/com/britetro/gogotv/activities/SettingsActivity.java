/*
 * Shows a settings screen whose navigation menu swaps a single fragment in a container. onCreate
 * first shows the user info fragment and then listens for menu selections. Each of the three known
 * item ids creates a new fragment that replaces the current one. Any other id produces no
 * fragment, so showFragment returns false and the item is not marked as selected.
 */
package com.britetro.gogotv.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;
import com.britetro.gogotv.R;
import com.britetro.gogotv.fragment.PlayerFragment;
import com.britetro.gogotv.fragment.UserInfoFragment;
import com.britetro.gogotv.fragment.UserSettingsFragment;

import dagger.android.AndroidInjection;
import base.BaseActivity;
import base.BaseFragment;

public class SettingsActivity extends BaseActivity {

    @BindView(R.id.settings_navigation)
    NavigationView settingsNavigation;

    /**
     * A new fragment is created on every selection, even when the same item is chosen again.
     */
    private boolean selectFragment(MenuItem item) {
        BaseFragment selectedFragment = null;

        switch (item.getItemId()) {
            case R.id.menu_user_info:
                selectedFragment = new UserInfoFragment();
                break;

            case R.id.menu_player:
                selectedFragment = new PlayerFragment();
                break;

            case R.id.menu_user_settings:
                selectedFragment = new UserSettingsFragment();
                break;

        }

        // Returning false for an unmatched id tells NavigationView not to show the item as
        // selected.
        return showFragment(selectedFragment);
    }

    /**
     * replace removes whatever fragment the container holds, and commit schedules the change
     * rather than running it at once.
     */
    private boolean showFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commit();
            return true;
        }

        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        AndroidInjection.inject(this);
        ButterKnife.bind(this);

        // Runs on every onCreate call, so the user info fragment is always the first one shown.
        showFragment(new UserInfoFragment());

        settingsNavigation.setNavigationItemSelectedListener(this::selectFragment);
    }
}
