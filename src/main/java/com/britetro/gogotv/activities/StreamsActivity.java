package com.britetro.gogotv.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import base.BaseActivity;

import com.britetro.gogotv.R;
import com.britetro.gogotv.fragment.MoviesFragment;
import com.britetro.gogotv.fragment.SeriesFragment;

import fragments.SettingsPageFragment;

import injection.ActivityHelper;
import injection.DispatchingInjector;

import javax.inject.Inject;

/**
 * Shows the movies or the series fragment, chosen by the "id" intent extra.
 */
public class StreamsActivity extends BaseActivity {
    private String contentType;

    @Inject
    DispatchingInjector<Fragment> fragmentInjector;

    @Override
    public DispatchingInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before setContentView so fragmentInjector is set before any fragment
        // attaches.
        ActivityHelper.inject(this);
        setContentView(R.layout.activity_streams);
        loadContentFragment();
    }

    private void loadContentFragment() {
        Bundle extras = getIntent().getExtras();
        // "id" must be present; otherwise contentType stays null and the equals call throws.
        // Values other than "movie" and "series" leave the content area empty.
        if (extras != null && extras.containsKey("id")) {
            contentType = extras.getString("id");
        }
        if (contentType.equals("movie")) {
            SettingsPageFragment fragment = new MoviesFragment();
            replaceFragment(fragment);
        } else if (contentType.equals("series")) {
            SettingsPageFragment fragment = new SeriesFragment();
            replaceFragment(fragment);
        }

    }

    private void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = B().m();
        transaction.b(R.id.content, fragment);
        transaction.h();
    }

}
