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
import com.britetro.gogotv.activities.MovieDetailsActivity;
import com.britetro.gogotv.adapter.MovieAdapter;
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

import movies.MovieViewModel;

import xtream.model.VodCategory;
import xtream.model.VodItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Grid of movies that can be filtered by a category radio button or by a search query. Tapping a
 * poster opens its details screen with a shared-element transition.
 */
public class MoviesFragment extends BaseFragment implements MovieAdapter.OnItemClickListener {


    private MovieViewModel movieViewModel;
    private MovieViewModel categoryViewModel;
    private MovieAdapter movieAdapter;
    private String selectedCategoryId;
    @BindView(R.id.rv_movies)
    RecyclerView mMoviesRV;
    @BindView(R.id.pac_content)
    RadioGroup radioGroup;
    @BindView(R.id.search_view)
    SearchView searchView;

    @Inject
    ViewModelFactory viewModelFactory;


    @Inject
    SharedPreferences preferences;

    /**
     * Read from preferences in onViewCreated and put into every request URL. A missing key gives
     * an empty string, never null.
     */
    String activeCode, macAddress, serialNumber, token;
    private ApiService apiService;
    /** The search and category requests under way; dropped when the view goes. */
    private final CompositeDisposable requests = new CompositeDisposable();


    /**
     * Styles the embedded search field and wires the query listener. It must run after the views
     * are bound and after apiService is created, because the listener uses both.
     */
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
        searchView.clearFocus();

        // Handle search view text change
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                if (!query.isEmpty() && query.length() >= 3) {
                    // Make the search request with the entered query after the minimum 3 letters
                    apiService.getVodData(UrlBuilder.buildSearchUrl(activeCode, macAddress, serialNumber, "search", token, "vod", query))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new SingleObserver<List<VodItem>>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    requests.add(d);
                                }

                                @Override
                                public void onSuccess(List<VodItem> vodItems) {
                                    // The search result replaces the whole adapter list. Errors
                                    // are ignored, so the previous list stays on screen.
                                    movieAdapter.setItems(vodItems);
                                }

                                @Override
                                public void onError(Throwable e) {
                                }
                            });
                } else if (query.length() == 0) {
                    // If the query is empty, load movies based on the selected category
                    loadMovies(selectedCategoryId);
                }
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String newText) {
                return false;
            }
        });
    }


    /**
     * Category id "0" is served through the view model's LiveData. Any other id is sent as a
     * direct "get_vod_streams" request for that category, and both paths replace the list; a failed
     * request empties it.
     */
    private void loadMovies(String categoryId) {
        // A favourites observer from an earlier choice is dropped, so the stored list replaces
        // the grid only while category "0" is chosen.
        movieViewModel.getMovies().removeObservers(getViewLifecycleOwner());
        if (categoryId.equals("0")) {
            movieViewModel.loadMovies();
            movieViewModel.getMovies().observe(getViewLifecycleOwner(), new Observer<List<VodItem>>() {
                @Override
                public void onChanged(List<VodItem> movies) {
                    // Update the RecyclerView with the new movies
                    movieAdapter.setItems(movies);
                    // Scrolls back to the first item so a new list does not open part-way down.
                    mMoviesRV.smoothScrollToPosition(0);
                }
            });
        } else {

            apiService.getVodData(UrlBuilder.buildStreamsUrl(activeCode, macAddress, serialNumber, "get_vod_streams", categoryId, token))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SingleObserver<List<VodItem>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            requests.add(d);
                        }

                        @Override
                        public void onSuccess(List<VodItem> vodItems) {
                            movieAdapter.setItems(vodItems);
                            mMoviesRV.smoothScrollToPosition(0);
                        }

                        @Override
                        public void onError(Throwable e) {
                            movieAdapter.setItems(new ArrayList<>());
                        }
                    });
        }
    }

    /**
     * Category buttons are built each time the LiveData delivers a non-null list.
     */
    private void observeCategories() {
        categoryViewModel.loadCategories();
        categoryViewModel.getCategories().observe(getViewLifecycleOwner(), new Observer<List<VodCategory>>() {
            @Override
            public void onChanged(List<VodCategory> categories) {
                if (categories != null) {
                    populateCategories(categories);
                }
            }
        });
    }

    /**
     * Each button's view id is set to its index in categories, so the check listener can map
     * checkedId straight back to a list entry. Ids from any other source would break that lookup.
     */
    private void populateCategories(List<VodCategory> categories) {
        for (int i = 0; i < categories.size(); i++) {
            RadioButton radioButton = (RadioButton) LayoutInflater.from(requireActivity()).inflate(R.layout.package_item, radioGroup, false);
            radioButton.setText(categories.get(i).getCategoryName());
            radioButton.setId(i); // Assign an ID to each RadioButton
            // Set layout params for the RadioButton
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            // Adds a 3 dp margin on the left, top and right and none at the bottom, converted to
            // pixels for the screen density.
            params.setMargins(Utils.dpToPx(requireActivity(), 3.0F), Utils.dpToPx(requireActivity(), 3.0F), Utils.dpToPx(requireActivity(), 3.0F), 0);

            // Add the RadioButton to the RadioGroup with the set layout params
            radioGroup.addView(radioButton, params);
        }

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is the list index assigned as the view id in the loop above.
                VodCategory selectedCategory = categories.get(checkedId);
                selectedCategoryId = selectedCategory.getCategoryId();

                // Use the selected category ID to load movies based on the category
                loadMovies(selectedCategoryId);
            }
        });

        // Check the button with id 1 by default
        if (categories.size() > 0) {
            // Checking a button fires the listener set above, which loads that category's movies,
            // so the listener has to be attached before this call. Id 1 is the second category in
            // list order; a list of one checks that one.
            radioGroup.check(Math.min(1, categories.size() - 1));
            radioGroup.requestFocus();
        }
    }

    /**
     * Shows the soft keyboard for the tapped search field, and does nothing if the input service
     * is not available.
     */
    private void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragmen_movies;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both view models are scoped to this fragment through the injected factory.
        movieViewModel = ViewModelProviders.of(this, viewModelFactory).get(MovieViewModel.class);
        categoryViewModel = ViewModelProviders.of(this, viewModelFactory).get(MovieViewModel.class);
        apiService = ApiClient.getClient().create(ApiService.class);


        activeCode = preferences.getString("Active code", "");
        macAddress = preferences.getString("mac_address", "");
        serialNumber = preferences.getString("Serial_number", "");
        // These must be read before setupSearchView and observeCategories, because their requests
        // build URLs from these values.
        token = preferences.getString("token", "");
        // Set up the RecyclerView
        setupRecyclerView();
        // The adapter is created in setupRecyclerView, so it exists before any search or category
        // load calls setItems.
        setupSearchView();
        observeCategories();
    }

    public void setupRecyclerView() {
        int spanCount = Utils.getSpanCount(getActivity());

        GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(), spanCount, GridLayoutManager.HORIZONTAL, false);
        mMoviesRV.setLayoutManager(layoutManager);
        mMoviesRV.setHasFixedSize(true);
        movieAdapter = new MovieAdapter(requireActivity(), this);
        mMoviesRV.setAdapter(movieAdapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The item is passed whole as an extra, so VodItem has to be storable in an Intent.
        VodItem movie = movieAdapter.getItem(position);
        Intent intent = new Intent(requireActivity(), MovieDetailsActivity.class);
        intent.putExtra("movie", movie);
        // Pairs the tapped item's iv_poster view with the shared transition name, so the details
        // screen can animate from it.
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(
                requireActivity(), view.findViewById(R.id.iv_poster),
                getString(R.string.transition_poster)
        );
        startActivity(intent, options.toBundle());


    }


    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Injection runs here, before onViewCreated reads preferences and viewModelFactory.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onDestroyView() {
        requests.clear();
        super.onDestroyView();
    }


}
