/*
 * Shows one movie's details and lets the user mark it as a favorite or play it. onCreate reads the
 * account strings from preferences. loadMovieFromIntent then takes the parcelled VodItem, labels
 * the favorite button from the favorites store and starts an asynchronous Retrofit request for the
 * movie info. When that response arrives, populateMovieDetails fills the views and stores the
 * name, poster URL and stream link, which playStream later puts into the player intent. The
 * favorite button toggles the stored entry for the movie's stream id and relabels itself.
 */
package com.britetro.gogotv.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.britetro.gogotv.R;

import api.ApiClient;
import api.ApiService;
import response.MovieInfoResponse;
import network.UrlBuilder;
import dagger.android.AndroidInjection;
import base.BaseActivity;
import xtream.model.VodItem;
import favorites.FavoriteViewModel;
import viewmodel.ViewModelFactory;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MovieDetailsActivity extends BaseActivity {

    @Inject
    SharedPreferences preferences;
    /**
     * Read from preferences in onCreate, each defaulting to an empty string, and handed to
     * UrlBuilder; the token is also used for the stream link.
     */
    String activeCode, macAddress, serialNumber, token;

    private ApiService api;
    /**
     * Set only when the launching intent carries a "movie" extra; both the favorite lookup and the
     * favorite toggle read it.
     */
    VodItem movie;
    /**
     * movieName, imageUrl and streamLink are written only by populateMovieDetails, so they stay
     * null until a response with a body has been handled.
     */
    String movieName;
    String imageUrl;
    String streamLink;

    /**
     * Obtained in onCreate through the injected factory; it backs both isFavorite and the favorite
     * toggle.
     */
    private FavoriteViewModel favoritesViewModel;
    @Inject
    ViewModelFactory viewModelFactory;

    @BindView(R.id.md_movie_name)
    TextView mMovieName;
    @BindView(R.id.iv_poster)
    ImageView mMovieImage;
    @BindView(R.id.md_movie_rating)
    RatingBar mMovieRating;
    @BindView(R.id.background_image)
    ImageView mMovieBackground;
    @BindView(R.id.md_movie_age)
    TextView mMovieAge;
    @BindView(R.id.md_movie_year)
    TextView mMovieYear;
    @BindView(R.id.md_movie_genre)
    TextView mMovieGenre;
    @BindView(R.id.md_movie_director)
    TextView mMovieDirector;
    @BindView(R.id.md_movie_cast)
    TextView mMovieCast;
    @BindView(R.id.md_movie_plot)
    TextView mMoviePlot;
    /**
     * Hidden only by populateMovieDetails, so it stays visible when the request fails or returns
     * no body.
     */
    @BindView(R.id.progressBar)
    ConstraintLayout loadingBar;
    @BindView(R.id.md_fav_btn)
    Button favBtn;

    /**
     * Builds the info URL from the account strings and the movie's stream id and enqueues the
     * call, so this method returns at once. Retrofit then delivers one of the two callbacks on the
     * main thread.
     */
    private void loadMovieInfo(VodItem movie) {
        String movieInfoUrl =
                UrlBuilder.buildMovieInfoUrl(activeCode, macAddress, serialNumber, movie.getStreamId(), token);


        Call<MovieInfoResponse> call = api.getMovieInfo(movieInfoUrl);

        call.enqueue(new Callback<MovieInfoResponse>() {
            @Override
            public void onResponse(Call<MovieInfoResponse> call, Response<MovieInfoResponse> response) {
                // An HTTP error status also leaves the body null, so it ends in the same toast as
                // a network failure.
                if (response.body() != null) {
                    populateMovieDetails(response.body());
                } else {
                    Toast.makeText(MovieDetailsActivity.this,
                            getResources().getString(R.string.failed_movie_info), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<MovieInfoResponse> call, Throwable t) {
                Toast.makeText(MovieDetailsActivity.this,
                        getResources().getString(R.string.failed_movie_info), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Without a "movie" extra nothing happens: no request is sent and the detail views stay empty.
     */
    private void loadMovieFromIntent() {
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("movie")) {
            movie = extras.getParcelable("movie");
            loadMovieInfo(movie);

            // The label comes from the stored favorite count right away and does not wait for the
            // network request.
            if(isFavorite(movie)) {
                favBtn.setText(getResources().getString(R.string.remove_fav));
            } else {
                favBtn.setText(getResources().getString(R.string.add_fav));
            }
        }
    }

    /**
     * Any nonzero count means favorite, so a stream id stored twice still reads as one favorite.
     */
    private boolean isFavorite(VodItem movie) {
        return favoritesViewModel.getFavoriteCount(movie.getStreamId()) != 0;
    }

    private void populateMovieDetails(MovieInfoResponse movieInfo) {
        loadingBar.setVisibility(View.GONE);

        //Set movie name
        movieName  = movieInfo.getMovieData().getName();
        mMovieName.setText(movieName);

        //Set movie age
        mMovieAge.setText(movieInfo.getInfo().getAge());

        //Set movie cast
        mMovieCast.setText(movieInfo.getInfo().getCast());

        //Set movie director
        mMovieDirector.setText(movieInfo.getInfo().getDirector());

        //Set movie genre
        mMovieGenre.setText(movieInfo.getInfo().getGenre());

        //Set movie plot
        mMoviePlot.setText(movieInfo.getInfo().getPlot());

        //Set movie release date/year
        String mReleaseDate = movieInfo.getInfo().getReleaseDate();
        // A date shorter than four characters makes substring throw, and the empty catch then
        // leaves the year view unchanged; for "2019-05-01" the view shows "2019".
        try {
            if (mReleaseDate != null) {
                // just get the year out of the date
                if (!mReleaseDate.isEmpty()) {
                    mMovieYear.setText(mReleaseDate.substring(0, 4));
                }
            }
        } catch (Exception e) {
        }


        //Load the movie poster and set it on the imageView
        imageUrl = movieInfo.getInfo().getMovieImage();
        // Combines the response's direct source with the token; playStream does nothing until this
        // assignment has run.
        streamLink = UrlBuilder.buildStreamUrl(movieInfo.getMovieData().getDirectSource(), token);
        // The same fitCenter options are reused for the backdrop below.
        RequestOptions options = new RequestOptions()
                .fitCenter();

        Glide.with(this)
                .load(imageUrl)
                .apply(options)
                .into(mMovieImage);

        //Load the movie background and set it on the imageView
        if (movieInfo.getInfo().getBackdropPath() != null) {
            // Only the first backdrop URL is used; a null or empty list leaves the background
            // image as it was.
            if (movieInfo.getInfo().getBackdropPath().size() > 0) {
                String backdropImageUrl = movieInfo.getInfo().getBackdropPath().get(0);
                Glide.with(this)
                        .load(backdropImageUrl)
                        .apply(options)
                        .into(mMovieBackground);
            }
        }



        //Set movie rating bar
        try {
            // A received rating of "7.4" sets 3.7 on the bar; a null, empty or non-numeric rating
            // makes parseFloat throw, and the catch sets 0.
            float mMovieRatingFloat = Float.parseFloat(movieInfo.getInfo().getRating());
            // the bar shows half of the received rating
            mMovieRating.setRating((float) (mMovieRatingFloat / 2.0));
        } catch (Exception e) {
            mMovieRating.setRating(0);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_details);
        // Injection must come before the preference reads below, because preferences and
        // viewModelFactory are null until it runs.
        AndroidInjection.inject(this);
        // Views must be bound before loadMovieFromIntent, which writes to favBtn.
        ButterKnife.bind(this);

        favoritesViewModel = ViewModelProviders.of(this, viewModelFactory).get(FavoriteViewModel.class);

        api = ApiClient.getClient().create(ApiService.class);

        activeCode = preferences.getString("Active code", "");
        macAddress = preferences.getString("mac_address", "");
        serialNumber = preferences.getString("Serial_number", "");
        token = preferences.getString("token", "");

        loadMovieFromIntent();
    }

    /**
     * Toggles based on the stored state: a favorite is deleted by its stream id, otherwise the
     * whole VodItem is inserted. The label then names the opposite action.
     */
    @OnClick
    public void onFavBtnClicked() {

        if (isFavorite(movie)) {
            favoritesViewModel.deleteFavorite(movie.getStreamId());
            favBtn.setText(getResources().getString(R.string.add_fav));
        } else {
            favoritesViewModel.insertFavorite(movie);
            favBtn.setText(getResources().getString(R.string.remove_fav));
        }
    }

    @OnClick
    public void playStream() {
        // A missing key selects 1, VodActivity. Any value other than 0 or 1 starts nothing, and so
        // does a click before the details have given the link. Both
        // players get the same four extras, and "movie" carries the content type, which episode
        // playback sets to "series".
        int player_key = preferences.getInt("movies_player", 1);
        if (streamLink == null) {
            return;
        }

        Intent intent;
        switch (player_key) {
            case 0:

                intent = new Intent(MovieDetailsActivity.this, VodVlcActivity.class);
                intent.putExtra("movie", "movie");
                intent.putExtra("name", movieName);
                intent.putExtra("image", imageUrl);
                intent.putExtra("link", streamLink);

                startActivity(intent);

                break;
            case 1:

                intent = new Intent(MovieDetailsActivity.this, VodActivity.class);

                intent.putExtra("movie", "movie");
                intent.putExtra("name", movieName);
                intent.putExtra("image", imageUrl);
                intent.putExtra("link", streamLink);

                startActivity(intent);

                break;
        }

    }

}
