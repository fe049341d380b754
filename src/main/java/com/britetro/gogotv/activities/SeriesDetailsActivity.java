/*
 * Shows one series' details, its seasons and their episodes, and starts playback of a chosen
 * episode. onCreate reads the account strings from preferences. loadSeriesFromIntent then takes
 * the parcelled SeriesInfo, labels the favorite button and queues a Volley request for the series
 * info. populateSeriesDetails fills the header from the response's "info" object and turns each
 * key of its "episodes" object into a ContentGroup of Episodes; showSeasons then selects the first
 * group. currentEpisodes is a single list whose contents change on each season choice, and the
 * episode adapter displays that same list, so an episode click resolves against the season on
 * screen.
 */
package com.britetro.gogotv.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.britetro.gogotv.R;
import com.britetro.gogotv.adapter.EpisodeAdapter;
import com.britetro.gogotv.adapter.SeasonAdapter;

import series.SeriesViewModel;
import viewmodel.ViewModelFactory;
import dagger.android.AndroidInjection;
import utils.RequestQueueProvider;
import network.UrlBuilder;
import base.BaseActivity;
import xtream.model.ContentGroup;
import xtream.model.Episode;
import xtream.model.SeriesInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SeriesDetailsActivity extends BaseActivity {

    @BindView(R.id.md_movie_name)
    TextView mMovieName;
    @BindView(R.id.iv_poster)
    ImageView mMovieImage;
    @BindView(R.id.md_movie_rating)
    RatingBar mMovieRating;
    @BindView(R.id.background_image)
    ImageView mMovieBackground;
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
    @BindView(R.id.progressBar)
    ConstraintLayout loadingBar;
    @BindView(R.id.episodes_list)
    ListView episodesListView;
    @BindView(R.id.seasons_list)
    ListView seasonsListView;
    @BindView(R.id.md_fav_btn)
    Button favBtn;

    /**
     * Created on the first showEpisodes call; both callers pass currentEpisodes, so the adapter
     * keeps showing that list instance.
     */
    private EpisodeAdapter episodeAdapter;
    private SeasonAdapter seasonAdapter;
    /**
     * Rebuilt for each response, with one group per key of the "episodes" object in the order
     * keys() returns them.
     */
    private ArrayList<ContentGroup> seasons;
    /**
     * Holds the group currently being parsed; after parsing it refers to the last group's list.
     */
    private List<Episode> episodes;
    /**
     * Its contents are cleared and refilled but the list is never reassigned, because the episode
     * adapter holds this exact instance.
     */
    private List<Episode> currentEpisodes = new ArrayList<>();

    @Inject
    SharedPreferences preferences;
    String activeCode, macAddress, serialNumber, token;
    /**
     * Set to the first group when details load and to the clicked group afterwards.
     */
    private ContentGroup selectedSeason;

    /**
     * seriesName and coverUrl come from the response; episode clicks use them for the player title
     * and image, so they are null before a response is handled.
     */
    String seriesName;
    String coverUrl;

    private SeriesViewModel viewModel;
    @Inject
    ViewModelFactory viewModelFactory;

    /**
     * Taken from the launching intent; the favorite lookup and toggle both read it.
     */
    SeriesInfo series;

    /**
     * Each attempt waits up to 30000 ms, with Volley's default retry count and backoff. A failed
     * request changes nothing on screen but a short message.
     */
    private void loadSeriesInfo(SeriesInfo series) {
        String seriesInfoUrl =
                UrlBuilder.buildSeriesInfoUrl(activeCode, macAddress, serialNumber
                        , series.getSeriesId().toString(), token);


        // Passing null as the request body makes this a plain GET; on success Volley hands the
        // parsed object to populateSeriesDetails on the main thread.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET
                , seriesInfoUrl
                , null
                , this::populateSeriesDetails
                , error -> Toast.makeText(this, R.string.failed_series_info, Toast.LENGTH_SHORT).show());

        request.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Enqueues on the queue RequestQueueProvider returns for this context, so the request runs
        // asynchronously.
        RequestQueueProvider.getInstance(this).addToRequestQueue(request);


    }

    private void loadSeriesFromIntent() {
        Bundle extras = getIntent().getExtras();
        // Without a "series" extra no request is sent and the button label stays as laid out.
        if (extras != null && extras.containsKey("series")) {
            series = extras.getParcelable("series");
            loadSeriesInfo(series);
            if(isFavorite(series)) {
                favBtn.setText(getResources().getString(R.string.remove_fav));
            } else {
                favBtn.setText(getResources().getString(R.string.add_fav));
            }
        }

    }

    /**
     * Any nonzero stored count for the series id counts as favorite.
     */
    private boolean isFavorite(SeriesInfo series) {
        return viewModel.getFavoriteCount(series.getSeriesId()) != 0;
    }

    /**
     * Two separate try blocks: a malformed "info" object still lets the seasons be parsed, and a
     * failure in the episodes leaves the header that was already filled in place.
     */
    private void populateSeriesDetails(JSONObject response) {
        if (response != null) {

            try {

                //info Json Object
                JSONObject info = response.getJSONObject("info");

                //Set movie name
                seriesName  = info.optString("name", "");
                mMovieName.setText(seriesName);

                //Set movie cast
                mMovieCast.setText(info.optString("cast", ""));

                //Set movie director
                mMovieDirector.setText(info.optString("director", ""));

                //Set movie genre
                mMovieGenre.setText(info.optString("genre", ""));

                //Set movie plot
                mMoviePlot.setText(info.optString("plot", ""));

                //Set movie release date/year
                String mReleaseDate = info.optString("releaseDate", "");

                // just get the year out of the date
                if (mReleaseDate.length() >= 4) {
                    // The length check keeps substring from throwing; "2015-09-01" shows "2015",
                    // and a shorter value leaves the year view unchanged.
                    mMovieYear.setText(mReleaseDate.substring(0, 4));
                }

                //Set movie rating bar
                try {
                    // An absent rating yields "", which parseFloat rejects, so the bar drops to 0;
                    // "4.5" shows four and a half stars.
                    float mMovieRatingFloat = Float.parseFloat(info.optString("rating_5based", ""));

                    // the rating is already on a five point scale
                    mMovieRating.setRating(mMovieRatingFloat);
                } catch (Exception e) {
                    mMovieRating.setRating(0);
                }

                //Load the Series poster and set it on the imageView
                coverUrl = info.optString("cover", "");
                RequestOptions options = new RequestOptions()
                        .fitCenter();

                Glide.with(this)
                        .load(coverUrl)
                        .apply(options)
                        .into(mMovieImage);

                //Load the Series background and set it on the imageView
                JSONArray jsonArrayBackdrop = info.optJSONArray("backdrop_path");
                // Only the first backdrop is shown; a missing or empty array leaves the background
                // as it was.
                if (jsonArrayBackdrop != null) {
                    if (jsonArrayBackdrop.length() > 0) {
                        String backdropImageUrl = jsonArrayBackdrop.getString(0);
                        Glide.with(this)
                                .load(backdropImageUrl)
                                .apply(options)
                                .into(mMovieBackground);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }


            try {
                // A fresh list for each response; if parsing throws partway, groups built so far
                // stay in it but showSeasons is not reached.
                seasons = new ArrayList<>();
                JSONObject episodes = response.getJSONObject("episodes");
                Iterator<String> keys = episodes.keys();
                JSONArray episArray;
                JSONObject episObject;
                while (keys.hasNext()) {
                    String key = keys.next();
                    // A new list for each key, so each ContentGroup owns its own episodes.
                    this.episodes = new ArrayList<>();
                    episArray = episodes.getJSONArray(key);
                    ContentGroup s = new ContentGroup();
                    s.setGroupKey(key);
                    // Key "1" gives the title "Season 1".
                    s.setGroupTitle("Season " + key);
                    for (int i = 0; i < episArray.length(); i++) {
                        episObject = episArray.optJSONObject(i);
                        // An entry that is no object or has no source cannot play and is skipped.
                        if (episObject == null || !episObject.has("direct_source")) {
                            continue;
                        }
                        Episode episode = new Episode();
                        // Numbers follow the array position and count skipped entries: if entry 0
                        // has no source, the first kept episode is number 2, with the title being
                        // its "title" text followed by " 2".
                        episode.setNumber(Integer.toString(i + 1));
                        episode.setTitle(episObject.optString("title")+" "+Integer.toString(i + 1));
                        episode.setDirectSource(episObject.getString("direct_source"));
                        this.episodes.add(episode);
                    }
                    s.setItems(this.episodes);
                    this.seasons.add(s);
                }

                // With no keys, seasons.get(0) throws and the catch leaves both lists empty.
                showSeasons();

            } catch (Exception ignored) {

            }

        }
    }



    /**
     * On the first call the adapter is built on the passed list; later calls only notify it of
     * changed contents, so callers must refill that same list. Focus then moves to the episode
     * list and its first row, so a remote or keyboard starts on the first episode.
     */
    public void showEpisodes(List<Episode> episodes) {
        if (episodeAdapter == null) {
            // Create the episode adapter
            episodeAdapter = new EpisodeAdapter(getApplicationContext(), episodes);
            episodesListView.setAdapter(episodeAdapter);
        } else {
            episodeAdapter.notifyDataSetChanged();
        }
        //Clear focus of episodes from seasons items click
        episodesListView.clearFocus();
        //Request focus
        episodesListView.requestFocus();
        //Request focus from touch
        episodesListView.requestFocusFromTouch();
        // Set a focus to a specific item in the list
        episodesListView.setSelection(0);
    }

    /**
     * Needs at least one group, because it always selects index 0 and copies that group's items
     * into currentEpisodes.
     */
    public void showSeasons() {

        if (seasonAdapter != null) {
            seasonAdapter.notifyDataSetChanged();
        } else {
            seasonAdapter = new SeasonAdapter(this, seasons);
            seasonsListView.setAdapter(seasonAdapter);
        }
        selectedSeason = seasons.get(0);
        // Clearing and refilling, rather than reassigning, keeps the adapter's list reference
        // valid.
        currentEpisodes.clear();
        currentEpisodes.addAll(selectedSeason.getItems());
        showEpisodes(currentEpisodes);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_series_details);
        AndroidInjection.inject(this);
        ButterKnife.bind(this);
        // Injection above must run before this line and the preference reads, since
        // viewModelFactory and preferences are null until then.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SeriesViewModel.class);
        activeCode = preferences.getString("Active code", "");
        macAddress = preferences.getString("mac_address", "");
        serialNumber = preferences.getString("Serial_number", "");
        token = preferences.getString("token", "");

        loadSeriesFromIntent();
    }

    /**
     * The position indexes the episode adapter and so matches currentEpisodes. A missing
     * "series_player" key selects VodActivity, and any value other than 0 or 1 returns before an
     * intent is built. The title joins the series name and the episode title with three spaces,
     * e.g. "Show   Pilot 1".
     */
    @OnItemClick
    public void onEpisodeItemClick(AdapterView<?> parent, int position) {
        int player_key = preferences.getInt("series_player", 1);

        Episode episode = episodeAdapter.getItem(position);
        // The token is added to the stored source only at click time.
        String directSource = UrlBuilder.buildStreamUrl(episode.getDirectSource(), token);


        Intent intent;
        // Any exception, including a failure to start the activity, is swallowed, so the click
        // then has no visible effect.
        try {
            switch (player_key) {
                case 0:

                    intent = new Intent(this, VodVlcActivity.class);

                    intent.putExtra("name", this.seriesName + "   " + episode.getTitle());
                    intent.putExtra("movie", "series");
                    intent.putExtra("image", coverUrl);

                    break;
                case 1:

                    intent = new Intent(this, VodActivity.class);

                    intent.putExtra("name", this.seriesName + "   " + episode.getTitle());
                    intent.putExtra("movie", "series");
                    intent.putExtra("image", coverUrl);

                    break;
                default:
                    return;
            }

            // The "link" extra is shared by both branches, so it is added only after the switch.
            intent.putExtra("link", directSource);
            startActivity(intent);

        } catch (Exception ignored) {}
    }

    @OnItemClick
    public void onSeasonItemClick(AdapterView<?> parent, int position) {
        // An out-of-range position or a null seasons list is swallowed, and the episodes already
        // shown stay in place.
        try {
            selectedSeason = seasons.get(position);
            currentEpisodes.clear();
            currentEpisodes.addAll(selectedSeason.getItems());
            showEpisodes(currentEpisodes);
        } catch (Exception ignored) {}
    }

    /**
     * Works like the movie toggle but is keyed by series id, and it inserts the whole SeriesInfo.
     */
    @OnClick
    public void onFavBtnClicked() {
        if (isFavorite(series)) {
            viewModel.deleteFavorite(series.getSeriesId());
            favBtn.setText(getResources().getString(R.string.add_fav));
        } else {
            viewModel.insertFavorite(series);
            favBtn.setText(getResources().getString(R.string.remove_fav));
        }
    }

}
