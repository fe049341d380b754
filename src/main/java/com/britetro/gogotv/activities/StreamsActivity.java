/*
 * Hosts either the movies list or the series list, chosen by the "id" extra of the launching
 * intent. It also exposes an injected fragment injector so those fragments can be injected by
 * Dagger.
 */
package com.britetro.gogotv.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import base.BaseActivity;

import com.britetro.gogotv.R;
import com.britetro.gogotv.fragment.MoviesFragment;
import com.britetro.gogotv.fragment.SeriesFragment;

import base.BaseFragment;

import dagger.android.AndroidInjection;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Inject;

public class StreamsActivity extends BaseActivity {
    private String contentType;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the content fragment is created, so the injector is ready when
        // that fragment attaches.
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_streams);
        loadContentFragment();
    }

    private void loadContentFragment() {
        Bundle extras = getIntent().getExtras();
        // Without an "id" extra, contentType keeps its previous value.
        if (extras != null && extras.containsKey("id")) {
            contentType = extras.getString("id");
        }
        // Only "movie" and "series" add a fragment; any other value leaves the content container
        // empty.
        if (contentType.equals("movie")) {
            BaseFragment fragment = new MoviesFragment();
            replaceFragment(fragment);
        } else if (contentType.equals("series")) {
            BaseFragment fragment = new SeriesFragment();
            replaceFragment(fragment);
        }

    }

    private void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment is added, not replaced, so each call adds one more fragment to the content
        // container.
        transaction.add(R.id.content, fragment);
        transaction.commit();
    }

}
