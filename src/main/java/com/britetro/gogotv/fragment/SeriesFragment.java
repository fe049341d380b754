/*
 * Shows a horizontal grid of series that the user filters by category or by a text search, and
 * opens a details screen for a tapped item. Categories arrive through the view model and become
 * one radio button each; checking a button, or clearing the search, loads that category's series
 * into the adapter, while three or more typed characters replace the grid with search results.
 * Every RxJava request is tracked so it is disposed of when the view is destroyed.
 */
package com.britetro.gogotv.fragment;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.britetro.gogotv.R;
import com.britetro.gogotv.activities.SeriesDetailsActivity;
import com.britetro.gogotv.adapter.SeriesAdapter;
import com.britetro.gogotv.utils.Utils;

import base.BaseFragment;

import api.ApiClient;
import api.ApiService;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import network.UrlBuilder;

import dagger.android.support.AndroidSupportInjection;

import viewmodel.ViewModelFactory;

import series.SeriesViewModel;

import xtream.model.SeriesInfo;
import xtream.model.SeriesCategory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SeriesFragment extends BaseFragment implements SeriesAdapter.OnItemClickListener {


    private SeriesViewModel seriesViewModel;
    /**
     * Both fields hold the same SeriesViewModel, since the provider returns one instance per class
     * for this fragment; one is used for categories and the other for the series list.
     */
    private SeriesViewModel categoryViewModel;
    private SeriesAdapter seriesAdapter;
    private ApiService apiService;
    /** The search and category requests under way; dropped when the view goes. */
    private final CompositeDisposable requests = new CompositeDisposable();
    /**
     * Set by the radio group listener and read when the search box is cleared, so the grid returns
     * to the last chosen category.
     */
    private String selectedCategoryId;
    @BindView(R.id.rv_movies)
    RecyclerView mSeriesRV;
    @BindView(R.id.pac_content)
    RadioGroup radioGroup;
    @BindView(R.id.search_view)
    SearchView searchView;

    @Inject
    ViewModelFactory viewModelFactory;


    @Inject
    SharedPreferences preferences;

    String activeCode, macAddress, serialNumber, token;


    private void setupSearchView() {
        EditText searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(R.color.colorPrimary));
        searchEditText.setHintTextColor(getResources().getColor(R.color.grey_light));

        // Set listener on search edit text
        searchEditText.setOnClickListener(v -> showKeyboard(v));

        // Set close button image
        ImageView closeButton = searchView.findViewById(R.id.search_close_btn);
        closeButton.setImageResource(R.drawable.ic_close_white_24dp);

        // Set search button image
        ImageView searchButton = searchView.findViewById(R.id.search_button);
        searchButton.setImageResource(R.drawable.ic_search_white_24dp);

        // Set search view behavior
        searchView.setIconified(false);  // Expand the search view initially
        // Dropping focus right after expanding leaves the field open but unfocused; the keyboard
        // is shown through the click listener above.
        searchView.clearFocus();

        // Handle search view text change
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                // One or two characters, such as "ab", do nothing and leave the grid as it is;
                // "abc" sends a "series" search; deleting back to an empty box reloads the chosen
                // category.
                if (!query.isEmpty() && query.length() >= 3) {
                    // Make the search request with the entered query after the minimum 3 letters
                    apiService.getSeriesData(UrlBuilder.buildSearchUrl(activeCode, macAddress, serialNumber, "search", token, "series", query))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new SingleObserver<List<SeriesInfo>>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    // Tracked so a search still running when the view is destroyed
                                    // is disposed and never touches the adapter.
                                    requests.add(d);
                                }

                                @Override
                                public void onSuccess(List<SeriesInfo> seriesList) {
                                    // Results replace the whole list without scrolling back to the
                                    // start.
                                    seriesAdapter.setItems(seriesList);
                                }

                                // A failed search leaves the grid unchanged, unlike a failed
                                // category load, which empties it.
                                @Override
                                public void onError(Throwable e) {
                                }
                            });
                } else if (query.length() == 0) {
                    // If the query is empty, load series based on the selected category
                    loadSeries(selectedCategoryId);
                }
                // Returning false lets the SearchView run its own default handling as well.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String newText) {
                return false;
            }
        });
    }

    /**
     * Category id "0" loads through the view model's LiveData. Any other id is fetched directly
     * with "get_series" for that category, and both paths replace the list and scroll to the top; a
     * failed request empties the list.
     */
    private void loadSeries(String categoryId) {
        // A favourites observer from an earlier choice is dropped, so the stored list replaces
        // the grid only while category "0" is chosen.
        seriesViewModel.getSeries().removeObservers(getViewLifecycleOwner());
        if (categoryId.equals("0")) {
            seriesViewModel.loadSeries();
            // Bound to the view's lifecycle, this observer is removed when the view is destroyed,
            // and it receives the latest list whenever it becomes active.
            seriesViewModel.getSeries().observe(getViewLifecycleOwner(), new Observer<List<SeriesInfo>>() {
                @Override
                public void onChanged(List<SeriesInfo> series) {
                    // Update the RecyclerView with the new series
                    seriesAdapter.setItems(series);
                    mSeriesRV.smoothScrollToPosition(0);
                }
            });
        } else {

            // The request runs on an IO thread and its result is delivered on the main thread,
            // where the adapter and RecyclerView may be touched.
            apiService.getSeriesData(UrlBuilder.buildStreamsUrl(activeCode, macAddress, serialNumber, "get_series", categoryId, token))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SingleObserver<List<SeriesInfo>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            requests.add(d);
                        }

                        @Override
                        public void onSuccess(List<SeriesInfo> seriesList) {
                            seriesAdapter.setItems(seriesList);
                            mSeriesRV.smoothScrollToPosition(0);
                        }

                        @Override
                        public void onError(Throwable e) {
                            seriesAdapter.setItems(new ArrayList<>());
                        }
                    });
        }
    }

    private void observeCategories() {
        // Categories are requested before observing; the observer runs populateCategories for each
        // non-null list it receives.
        categoryViewModel.loadCategories();
        categoryViewModel.getCategories().observe(getViewLifecycleOwner(), new Observer<List<SeriesCategory>>() {
            @Override
            public void onChanged(List<SeriesCategory> categories) {
                // A null list adds no buttons and leaves the group as it is.
                if (categories != null) {
                    populateCategories(categories);
                }
            }
        });
    }

    private void populateCategories(List<SeriesCategory> categories) {
        // Button ids follow list positions, so checkedId in the listener below indexes the
        // categories list directly; for example [A, B, C] gets ids 0, 1, 2 and checking 1 loads B.
        for (int i = 0; i < categories.size(); i++) {
            RadioButton radioButton = (RadioButton) LayoutInflater.from(requireActivity()).inflate(R.layout.package_item, radioGroup, false);
            radioButton.setText(categories.get(i).getCategoryName());
            radioButton.setId(i); // Assign an ID to each RadioButton
            // Set layout params for the RadioButton
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            // Three density-independent pixels on the left, top and right and none below,
            // converted to pixels for the current screen.
            params.setMargins(Utils.dpToPx(requireActivity(), 3.0F), Utils.dpToPx(requireActivity(), 3.0F), Utils.dpToPx(requireActivity(), 3.0F), 0);

            // Add the RadioButton to the RadioGroup with the set layout params
            radioGroup.addView(radioButton, params);
        }

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The listener holds this categories list, so a checked id is looked up in the
                // same list that built the buttons.
                SeriesCategory selectedCategory = categories.get(checkedId);
                selectedCategoryId = selectedCategory.getCategoryId();

                // Use the selected category ID to load series based on the category
                loadSeries(selectedCategoryId);
            }
        });

        // Check the button with id 1 by default
        if (categories.size() > 0) {
            // This check triggers the listener above and the first series load, so the listener
            // must already be attached. Id 1 is the second category in list order; a list of one
            // checks that one.
            radioGroup.check(Math.min(1, categories.size() - 1));
            radioGroup.requestFocus();
        }
    }

    private void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    @Override
    public int getLayoutId() {
        // Uses the same layout as the movies screen, so the bound ids such as rv_movies come from
        // it.
        return R.layout.fragmen_movies;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        seriesViewModel = ViewModelProviders.of(this, viewModelFactory).get(SeriesViewModel.class);
        categoryViewModel = ViewModelProviders.of(this, viewModelFactory).get(SeriesViewModel.class);
        // A new service is created each time the view is made; all requests in this fragment go
        // through it.
        apiService = ApiClient.getClient().create(ApiService.class);

        activeCode = preferences.getString("Active code", "");
        macAddress = preferences.getString("mac_address", "");
        serialNumber = preferences.getString("Serial_number", "");
        token = preferences.getString("token", "");
        // Set up the RecyclerView
        setupRecyclerView();
        // The adapter and search listener must exist before categories load, because the first
        // category check triggers loadSeries, which writes into the adapter.
        setupSearchView();
        observeCategories();
    }

    public void setupRecyclerView() {
        int spanCount = Utils.getSpanCount(getActivity());

        // Horizontal orientation makes spanCount the number of rows, with items running across in
        // columns.
        GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(), spanCount, GridLayoutManager.HORIZONTAL, false);
        mSeriesRV.setLayoutManager(layoutManager);
        mSeriesRV.setHasFixedSize(true);
        seriesAdapter = new SeriesAdapter(requireActivity(), this);
        mSeriesRV.setAdapter(seriesAdapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        SeriesInfo series = seriesAdapter.getItem(position);
        Intent intent = new Intent(requireActivity(), SeriesDetailsActivity.class);
        intent.putExtra("series", series);
        // The poster inside the clicked item is the shared element, matched to the details screen
        // by the transition name string.
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(
                requireActivity(), view.findViewById(R.id.iv_poster),
                getString(R.string.transition_poster)
        );
        startActivity(intent, options.toBundle());


    }


    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Injection happens here so viewModelFactory and preferences are set before onViewCreated
        // uses them.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onDestroyView() {
        // clear() disposes every running request but keeps the container usable, because the same
        // fragment may create a new view and add requests again; after dispose() any later add
        // would be disposed at once.
        requests.clear();
        super.onDestroyView();
    }


}
