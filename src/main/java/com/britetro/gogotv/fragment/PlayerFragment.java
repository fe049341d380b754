/*
 * Lets the user pick one of two player names for each of four content kinds (live, movies, series,
 * on demand) and keeps each choice in shared preferences under its own key. When the view is
 * created, one shared name list feeds four spinner adapters, the stored positions are applied, and
 * listeners then write every new pick back under the matching key.
 */
package com.britetro.gogotv.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.BindView;

import com.britetro.gogotv.R;

import base.BaseFragment;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PlayerFragment extends BaseFragment {

    @BindView(R.id.spinner_live)

    Spinner mLiveSpinner;

    @BindView(R.id.spinner_movies)

    Spinner mMoviesSpinner;

    @BindView(R.id.spinner_series)

    Spinner mSeriesSpinner;

    @BindView(R.id.spinner_ondemand)

    Spinner mOnDemandSpinner;
    @Inject

    SharedPreferences preferences;

    /**
     * Backs all four adapters at once; position 0 is the first name added below and position 1 the
     * second.
     */
    private List<String> playerNames = new ArrayList<>();
    // Method to initialize and set up the Spinners

    private void setupSpinners() {
        // A view made again on the same fragment fills the list anew.
        playerNames.clear();
        // The order of these adds fixes what each stored position means, so reordering them would
        // change the player that saved settings select.
        playerNames.add("VLC Player");
        playerNames.add("EXOPlayer");

        // Set up adapters for Spinners
        ArrayAdapter<String> liveAdapter = new ArrayAdapter<>(requireActivity(), R.layout.spinner_item, playerNames);

        mLiveSpinner.setAdapter(liveAdapter);


        ArrayAdapter<String> moviesAdapter = new ArrayAdapter<>(requireActivity(), R.layout.spinner_item, playerNames);

        mMoviesSpinner.setAdapter(moviesAdapter);


        ArrayAdapter<String> seriesAdapter = new ArrayAdapter<>(requireActivity(), R.layout.spinner_item, playerNames);

        mSeriesSpinner.setAdapter(seriesAdapter);


        ArrayAdapter<String> ondemandAdapter = new ArrayAdapter<>(requireActivity(), R.layout.spinner_item, playerNames);

        mOnDemandSpinner.setAdapter(ondemandAdapter);
        // Restore selected values from shared preferences
        restoreSelections();
    }

    // Method to restore selected values from shared preferences
    private void restoreSelections() {
        // A key never written yet gives 1, so a first launch shows the second entry, "EXOPlayer",
        // in every spinner.
        int livePosition = preferences.getInt("live_player", 1);
        int moviesPosition = preferences.getInt("movies_player", 1);
        int seriesPosition = preferences.getInt("series_player", 1);
        int ondemandPosition = preferences.getInt("ondemand_player", 1);

        mLiveSpinner.setSelection(livePosition);
        mMoviesSpinner.setSelection(moviesPosition);
        mSeriesSpinner.setSelection(seriesPosition);
        mOnDemandSpinner.setSelection(ondemandPosition);

        // Set up listeners to handle selection changes and update shared preferences
        mLiveSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // apply() writes in the background without blocking the UI thread; the next
                // restore reads the value back by the same key.
                preferences.edit().putInt("live_player", position).apply();
            }

            // Nothing is written when the selection clears, so the last stored position stays.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mMoviesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                preferences.edit().putInt("movies_player", position).apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mSeriesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                preferences.edit().putInt("series_player", position).apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mOnDemandSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                preferences.edit().putInt("ondemand_player", position).apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Puts initial focus on the first spinner, so remote or keyboard navigation starts there.
        mLiveSpinner.requestFocus();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_player;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after the views are bound, since setupSpinners writes adapters into the bound
        // spinner fields.
        setupSpinners();
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Fills the injected preferences field here; onViewCreated comes later, so the field is
        // set by the time the spinners read it.
        AndroidSupportInjection.inject(this);
    }
}
