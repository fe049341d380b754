/*
 * Builds the home screen: a sidebar of entries that opens while one of them has focus, a
 * horizontal row of the latest movies and series, an account-expiry label, a scrolling notice and
 * a trailer played with LibVLC behind it all. onCreate reads the credentials and token from
 * preferences, then loadLatest fetches the catalog off the main thread. Its success fills the row,
 * stores the catalog and starts playback. The live, movies and series entries each fetch their
 * categories and save them into a view model before opening the matching screen; a failed fetch
 * only shows a toast. Lifecycle callbacks pause, stop, restart and release the player.
 */
package com.britetro.gogotv.activities;

import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import viewmodel.ViewModelFactory;

import com.britetro.gogotv.R;
import com.britetro.gogotv.adapter.MovieAdapter;
import com.britetro.gogotv.adapter.SeriesAdapter;
import com.britetro.gogotv.utils.Utils;

import api.ApiClient;
import api.ApiService;

import dagger.android.AndroidInjection;

import network.UrlBuilder;

import lock.LockViewModel;
import channels.ChannelViewModel;
import packages.PackageViewModel;
import movies.MovieViewModel;
import history.HistoryViewModel;
import series.SeriesViewModel;

import xtream.model.ContentCatalog;
import xtream.model.LiveCategory;
import xtream.model.SeriesCategory;
import xtream.model.SeriesInfo;
import xtream.model.VodCategory;
import xtream.model.VodItem;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.videolan.libvlc.IVLCVout;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.util.VLCVideoLayout;

/**
 * Receives item clicks from both adapters in the latest row, and each handler reads the item from
 * the adapter it belongs to.
 */
public class MainActivity extends AppCompatActivity implements MovieAdapter.OnMovieClickListener, SeriesAdapter.OnSeriesClickListener {


    private MovieAdapter movieAdapter;

    private SeriesAdapter seriesAdapter;

    /**
     * Created in onCreate from ApiClient; every category and latest request goes through it.
     */
    private ApiService apiService;

    @Inject
    ViewModelFactory viewModelFactory;

    LockViewModel lockViewModel;
    ChannelViewModel channelViewModel;
    PackageViewModel packageViewModel;
    /**
     * This field and vodCategoryViewModel are both requested as MovieViewModel from the same
     * provider, so when VOD is enabled they refer to one instance; otherwise vodCategoryViewModel
     * stays null.
     */
    MovieViewModel categoryViewModel;
    MovieViewModel vodCategoryViewModel;
    SeriesViewModel seriesCategoryViewModel;
    HistoryViewModel recentViewModel;
    /**
     * Set only by a successful latest request, so it is null until then, which keeps onResume and
     * startPlayback from playing anything.
     */
    ContentCatalog catalog;
    /**
     * Looked up with findViewById in onCreate rather than bound with the other views.
     */
    SlidingPaneLayout slidingPane;
    @BindView(R.id.account_valid)
    TextView accountValid;
    @BindView(R.id.logo_imageView)
    ImageView logoImageView;
    @BindView(R.id.rv_latest_movies)
    RecyclerView mLatestDataRV;
    @BindView(R.id.messages_layout)
    LinearLayout messageLinearLayout;
    @BindView(R.id.messages_txt_view)
    TextView messagesTxtView;
    @BindView(R.id.lil_ondemand)
    LinearLayout onDemandLinearLayout;
    //    ---------Strings-------------------
    String serialNumber;
    /**
     * The four credential strings are read from preferences in onCreate, with missing keys giving
     * empty strings, and each API URL is built from all of them.
     */
    String macAddress;
    String activeCode;
    /**
     * Besides every API URL, the token is also added to the trailer stream URL.
     */
    String token;
    /**
     * Injected; holds the credentials, expiry values, notice text and the live player choice.
     */
    @Inject
    SharedPreferences preferences;
    @BindView(R.id.background_image)
    ImageView mMovieBackground;
    @BindView(R.id.video_layout)
    VLCVideoLayout mVideoLayout;
    /**
     * A new instance is created on each startPlayback call, which first releases the previous
     * player and instance. onDestroy releases the player before this instance.
     */
    private LibVLC libVlc = null;
    private MediaPlayer mediaPlayer = null;
    /**
     * Taken from the player in startPlayback and used by onPause to detach the video views.
     */
    private IVLCVout vlcOut;
    /**
     * Handle kept from the latest request's onSubscribe so that onDestroy can dispose it.
     */
    private Disposable latestRequest;

    /**
     * Shows the custom close dialog used by both the exit entry and the back key.
     */
    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_message, null);
        Button yesButton = dialogView.findViewById(R.id.yes_button);
        Button cancelButton = dialogView.findViewById(R.id.cancel_button);
        TextView title = dialogView.findViewById(R.id.dialog_title);
        TextView text = dialogView.findViewById(R.id.dialog_text);
        yesButton.setText(getResources().getString(R.string.close));
        text.setText(getResources().getString(R.string.exit_message));
        title.setText(getResources().getString(R.string.close_app_title));
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        // A transparent window background leaves only the inflated layout visible.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Yes dismisses the dialog before finishing the activity; cancel only dismisses
                // it.
                alertDialog.dismiss();
                finish();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });


    }

    private void populateLatest(List<VodItem> movieList, List<SeriesInfo> seriesList) {
        // A horizontal grid with a span count of one shows the items as a single scrolling row.
        GridLayoutManager layoutManager = new GridLayoutManager(MainActivity.this, 1, LinearLayoutManager.HORIZONTAL, false);
        mLatestDataRV.setLayoutManager(layoutManager);
        mLatestDataRV.setHasFixedSize(true);
        // New adapters are made on each call, and the concatenation shows every movie first, then
        // every series.
        movieAdapter = new MovieAdapter(this, this);
        seriesAdapter = new SeriesAdapter(this, this);
        seriesAdapter.setItems(seriesList);
        movieAdapter.setItems(movieList);
        ConcatAdapter mergedAdapter = new ConcatAdapter(movieAdapter, seriesAdapter);
        mLatestDataRV.setAdapter(mergedAdapter);

    }

    /**
     * Plays the catalog's first trailer; a catalog without trailers plays nothing.
     */
    private void startPlayback() {
        if (catalog != null && !catalog.getTrailers().isEmpty()) {
            // The fields are about to be overwritten, so the old player and LibVLC instance are
            // released first.
            if (mediaPlayer != null) {
                mediaPlayer.release();
                libVlc.release();
            }

            // Only the first trailer's direct source is streamed, with the token added to the URL.
            Uri uri = Uri.parse(UrlBuilder.buildStreamUrl(catalog.getTrailers().get(0).getDirectSource(), token));
            final ArrayList<String> args = new ArrayList<>();
            // Verbose logging option passed to LibVLC.
            args.add("-vvv");
            libVlc = new LibVLC(this, args);
            mediaPlayer = new MediaPlayer(libVlc);
            vlcOut = mediaPlayer.getVLCVout();
            mediaPlayer.attachViews(mVideoLayout, null, false, false);

            Media media = new Media(libVlc, uri);
            mediaPlayer.setMedia(media);
            // The size listener is registered before play so that the layout's size is applied to
            // the player on the next draw.
            attachVideoSizeListener();
            // The local media handle is released once it has been handed to the player.
            media.release();
            mediaPlayer.play();

        }

    }

    private void loadLatest() {
        // The request runs on the io scheduler and its callbacks on the main thread, so onSuccess
        // may update views directly.
        apiService.getLatest(UrlBuilder.buildApiUrl(activeCode, macAddress, serialNumber, "get_latest", token))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<ContentCatalog>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        latestRequest = d;
                    }

                    @Override
                    public void onSuccess(ContentCatalog contentCatalog) {
                        // The catalog is stored before startPlayback because that method reads it;
                        // a failed request leaves the row empty and plays nothing.
                        populateLatest(contentCatalog.getMovies(), contentCatalog.getSeries());
                        catalog = contentCatalog;
                        startPlayback();

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Shows the stored notice as a scrolling single line; any exception is swallowed.
     */
    private void showMessage() {

        try {
            String message = preferences.getString("message", "");
            // An empty or missing notice leaves the layout as it was inflated.
            if (message.length() != 0) {
                messageLinearLayout.setVisibility(View.VISIBLE);
                messagesTxtView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                // A repeat limit of -1 keeps the marquee scrolling indefinitely.
                messagesTxtView.setMarqueeRepeatLimit(-1);
                messagesTxtView.setText(message);
                // The text must be selected for the marquee to scroll.
                messagesTxtView.setSelected(true);
                messagesTxtView.setSingleLine(true);

            }
        } catch (Exception e) {

        }
    }

    private void attachVideoSizeListener() {

        // Defers sizing until the next draw, when the layout has been measured and its width and
        // height are known.
        ViewTreeObserver.OnPreDrawListener onPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing itself first makes the listener run only once per registration.
                mVideoLayout.getViewTreeObserver().removeOnPreDrawListener(this); // remove listener first

                applyVideoSize(mVideoLayout.getWidth(), mVideoLayout.getHeight());
                return true;
            }
        };
        // add listener
        mVideoLayout.getViewTreeObserver().addOnPreDrawListener(onPreDrawListener);

    }

    private void applyVideoSize(int width, int height) {
        // Needs a player, so it is only reached after startPlayback has created one; for a 1280 by
        // 720 layout the aspect ratio becomes "1280:720", and a scale of 0 lets LibVLC fit the
        // video to the window.
        mediaPlayer.getVLCVout().setWindowSize(width, height);
        mediaPlayer.setScale(0);
        mediaPlayer.setAspectRatio(width + ":" + height);
    }

    /**
     * Fills the expiry label with Unlimited, the stored date, or a day count once the warning
     * period has begun; any exception leaves the label untouched.
     */
    public void updateExpiry() {

        try {

            if (!preferences.getString("exp_date", "").equals("Forever")) {
                long current_time = System.currentTimeMillis() / 1000;
                // Parsing happens before any text is set, so a missing or non-numeric value throws
                // and the label keeps its previous text.
                long expire_time = Long.parseLong(preferences.getString("exp_date_long", ""));            //expiry date in second
                long warning_period_in_sec = 908940L;                                                   //warning period before expiry in second
                accountValid.setText(String.format(Locale.ENGLISH, "Expire in:\n %s", preferences.getString("exp_date", "")));

                // The warning window starts at the stored expiry minus the warning period; before
                // that point the date text set above stays.
                if (current_time > (expire_time - warning_period_in_sec)) {
                    // Integer division truncates, so 259200 seconds left gives 3 days and 100000
                    // gives 1; after expiry the difference and the count are negative.
                    long days_remaining = (Long.parseLong(preferences.getString("exp_date_long", "")) - current_time) / (24 * 60 * 60);
                    accountValid.setText(String.format(Locale.ENGLISH, "Expire in:\n %d days", days_remaining));
                }
            } else accountValid.setText("Expire in:\nUnlimited");
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onSeriesItemClick(View eventView, int position) {
        // Opens the series details with a shared-element transition from the clicked item's poster
        // view, named by the transition_poster string.
        SeriesInfo show = seriesAdapter.getItem(position);
        Intent i = new Intent(MainActivity.this, SeriesDetailsActivity.class);
        i.putExtra("series", show);

        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this,
                eventView.findViewById(R.id.iv_poster), getString(R.string.transition_poster));
        startActivity(i, options.toBundle());
    }

    @Override
    public void onMovieItemClick(View eventView, int position) {
        // Same flow as the series handler, but for movies and with the movie extra.
        VodItem vod = movieAdapter.getItem(position);

        Intent i = new Intent(MainActivity.this, MovieDetailsActivity.class);
        i.putExtra("movie", vod);

        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this,
                eventView.findViewById(R.id.iv_poster), getString(R.string.transition_poster));
        startActivity(i, options.toBundle());
    }

//Screen Actions************************************************************

    public void setSidebarOpen(boolean shouldBeOpen) {
        // Every sidebar entry's focus handler routes here, so the pane is open while any entry has
        // focus.
        if (shouldBeOpen) {

            slidingPane.openPane();

        } else {

            slidingPane.closePane();

        }
    }

    @OnClick(R.id.lil_exit)
    void lilExitHasClicked() {
        showExitDialog();
    }

    @OnFocusChange(R.id.lil_exit)
    void lilExitHasFocused(boolean hasFocus) {

        setSidebarOpen(hasFocus);

    }

    @OnClick(R.id.lil_live)
    void lilLiveHasClicked() {

        // Fetches the live categories and saves them into the package view model before the live
        // screen opens.
        apiService.getLiveCategories(UrlBuilder.buildApiUrl(activeCode, macAddress, serialNumber, "get_live_categories", token))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<LiveCategory>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<LiveCategory> categories) {
                        packageViewModel.saveCategories(categories);

                        Intent intent;
                        // The stored live_player value selects the screen: 0 opens
                        // LiveActivityVlc, and any other value, including the default 1, opens
                        // LiveActivity.
                        if (preferences.getInt("live_player", 1) == 0) {
                            intent = new Intent(MainActivity.this, LiveActivityVlc.class);
                        } else {
                            intent = new Intent(MainActivity.this, LiveActivity.class);

                        }

                        startActivity(intent);

                    }


                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(MainActivity.this, R.string.not_online, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @OnFocusChange(R.id.lil_live)
    void lilLiveHasFocused(boolean hasFocus) {

        setSidebarOpen(hasFocus);

    }

    @OnClick(R.id.lil_movies)
    void lilMoviesHasClicked() {
        // Without VOD there is no movies view model, and the entry opens nothing.
        if (vodCategoryViewModel == null) {
            return;
        }

        apiService.getVodCategories(UrlBuilder.buildApiUrl(activeCode, macAddress, serialNumber, "get_vod_categories", token))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<VodCategory>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<VodCategory> categories) {
                        vodCategoryViewModel.saveCategories(categories);
                        Intent intent = new Intent(MainActivity.this, StreamsActivity.class);
                        // The id extra is what distinguishes the three StreamsActivity launches:
                        // movie, series and onDemand.
                        intent.putExtra("id", "movie");

                        startActivity(intent);

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(MainActivity.this, R.string.not_online, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @OnFocusChange(R.id.lil_movies)
    void lilMoviesHasFocused(boolean hasFocus) {

        setSidebarOpen(hasFocus);

    }

    @OnClick(R.id.lil_ondemand)
    void lilOndemandHasClicked() {
        // Unlike the other content entries, this one opens its screen without a request.
        Intent intent = new Intent(MainActivity.this, StreamsActivity.class);
        intent.putExtra("id", "onDemand");
        startActivity(intent);
    }

    @OnFocusChange(R.id.lil_ondemand)
    void lilOndemandHasFocused(boolean hasFocus) {

        setSidebarOpen(hasFocus);

    }

    @OnClick(R.id.lil_series)
    void lilSeriesHasClicked() {

        // No VOD-style guard is needed here because the series view model is always created in
        // onCreate.
        apiService.getSeriesCategories(UrlBuilder.buildApiUrl(activeCode, macAddress, serialNumber, "get_series_categories", token))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<SeriesCategory>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<SeriesCategory> categories) {
                        seriesCategoryViewModel.saveCategories(categories);
                        Intent intent = new Intent(MainActivity.this, StreamsActivity.class);
                        intent.putExtra("id", "series");

                        startActivity(intent);

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(MainActivity.this, R.string.not_online, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @OnFocusChange(R.id.lil_series)
    void lilSeriesHasFocused(boolean hasFocus) {

        setSidebarOpen(hasFocus);

    }

    @OnClick(R.id.lil_settings)
    void lilSettingsHasClicked() {
        Intent intent = new Intent(MainActivity.this, SettingsActivity.class);
        startActivity(intent);
    }

    @OnFocusChange(R.id.lil_settings)
    void lilSettingsHasFocused(boolean hasFocus) {

        setSidebarOpen(hasFocus);

    }

    @Override
    public void onBackPressed() {

        // Replaces the default back behaviour, so the activity closes only through the dialog.
        showExitDialog();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds it, and both binding and injection must
        // happen before updateExpiry, which uses accountValid and preferences.
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        AndroidInjection.inject(this);
        apiService = ApiClient.getClient().create(ApiService.class);
        updateExpiry();
        // The credentials are read before loadLatest, which builds its URL from them.
        activeCode = preferences.getString("Active code", "");
        macAddress = preferences.getString("mac_address", "");
        serialNumber = preferences.getString("Serial_number", "");
        token = preferences.getString("token", "");

        channelViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(ChannelViewModel.class);
        packageViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(PackageViewModel.class);
        categoryViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(MovieViewModel.class);
        if (Utils.isVodEnabled()) {
            vodCategoryViewModel = ViewModelProviders.of(this, viewModelFactory)
                    .get(MovieViewModel.class);
        }
        seriesCategoryViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(SeriesViewModel.class);
        recentViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(HistoryViewModel.class);

        lockViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(LockViewModel.class);
        slidingPane = findViewById(R.id.sliding_pane);
        // A transparent fade colour keeps the content behind the pane from being dimmed.
        slidingPane.setSliderFadeColor(getResources().getColor(android.R.color.transparent));
        slidingPane.setPanelSlideListener(new SlidingPaneLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
            }

            @Override
            public void onPanelOpened(View panel) {
                // The logo and expiry label are shown only while the pane is open.
                logoImageView.setVisibility(View.VISIBLE);
                accountValid.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPanelClosed(View panel) {
                logoImageView.setVisibility(View.GONE);
                accountValid.setVisibility(View.GONE);
            }


        });
        showMessage();
        // Runs last, after the credentials and views are ready; playback starts from its success.
        loadLatest();

    }

    @Override
    protected void onDestroy() {
        // The player is released before the LibVLC instance it was created from. A latest-content
        // request still under way is dropped.
        super.onDestroy();
        latestRequest.dispose();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        if (libVlc != null) {
            libVlc.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses and detaches the views only while playing; a paused or stopped player is left as
        // it is.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            vlcOut.detachViews();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume the catalog is still null and loadLatest starts playback; later
        // resumes build a fresh player through startPlayback.
        if (catalog != null) {
            startPlayback();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mediaPlayer != null) {
            // Stops playback and detaches the views, but the player is kept until the next
            // startPlayback or onDestroy.
            mediaPlayer.stop();
            mediaPlayer.detachViews();
        }
    }
}
