/*
 * Runs a live-TV screen with a category list, a channel list and a full-screen ExoPlayer that
 * plays the chosen channel, driven by remote-control keys, taps and list clicks. Categories come
 * from a view model. Choosing one loads its channels either from the local favorites store
 * (category id "0") or from the server through Retrofit and RxJava, and the first list to arrive
 * replays the saved channel position. Every play request goes through playChannel, which checks
 * the lock store, builds a fresh player in startPlayback, shows an info overlay and schedules the
 * program-guide fetch. Selected positions, the lock password and the login token live in
 * SharedPreferences, and a single Handler runs the delayed overlay hiding, guide loading and
 * number-entry countdown through shared runnable fields.
 */
package com.britetro.gogotv.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.OnItemLongClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.britetro.gogotv.QuickPlayerApp;
import com.britetro.gogotv.R;
import com.britetro.gogotv.adapter.LiveAdapter;
import com.britetro.gogotv.adapter.LiveCatAdapter;
import com.britetro.gogotv.utils.TrackSelectionDialog;
import com.britetro.gogotv.utils.Utils;

import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadRequest;

import com.google.android.exoplayer2.upstream.DataSource;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.inject.Inject;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import com.google.android.exoplayer2.util.ErrorMessageProvider;
import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import base.BaseActivity;
import dagger.android.AndroidInjection;
import viewmodel.ViewModelFactory;
import lock.LockViewModel;
import channels.ChannelViewModel;
import packages.PackageViewModel;
import api.ApiService;
import api.ApiClient;
import response.EpgResponse;
import response.LoginResponse;
import epg.EpgItem;
import network.UrlBuilder;
import xtream.model.LiveCategory;
import xtream.model.LiveStream;
import xtream.model.TrackInfo;

public class LiveActivity extends BaseActivity {
    /**
     * One cookie store shared by every instance of this activity; onCreate installs it as the
     * process-wide default so the HTTP stack can send server cookies back. ACCEPT_ORIGINAL_SERVER
     * keeps only cookies whose domain matches the server that set them.
     */
    private static final CookieManager cookieManager = new CookieManager();
    static {
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }
    @BindView(R.id.channels_rv)
    ListView channelsRV;
    @BindView(R.id.packages_rv)
    ListView packagesRV;
    @BindView(R.id.player_view)
    PlayerView playerView;


    @BindView(R.id.tv_archive)
    Button tvArchiveButton;
    @BindView(R.id.select_tracks_button)
    Button selectTracksButton;
    /**
     * These buttons live inside the two popup layouts, not the activity layout, so ButterKnife
     * cannot bind them; initChannelPopup and initCategoryPopup look them up once and the settings
     * methods relabel them for each long-press.
     */
    Button favoriteButton, channelLockButton, categoryLockButton , categoryUpButton , categoryDownButton ;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.search_key)
    TextView search_key;
    @BindView(R.id.channel_details_layout)
    ConstraintLayout channelDetailsLayout;
    @BindView(R.id.current_channel_number)
    TextView mChannelNumber;
    @BindView(R.id.current_channel_name)
    TextView mChannelName;
    @BindView(R.id.channel_image)
    ImageView mChannelImage;
    @BindView(R.id.current_program)
    TextView mChannelGroup;
    @BindView(R.id.menu_layout)
    ConstraintLayout menuLayout;
    @BindView(R.id.menu_layout2)
    ConstraintLayout menuLayout2;
    @BindView(R.id.epg_title)
    TextView epgTitle;
    @BindView(R.id.epg_description)
    TextView epgDescription;
    @BindView(R.id.epg_time)
    TextView epgTime;

    @Inject
    ViewModelFactory viewModelFactory;
    /**
     * Favorites store: loadChannels reads it when the category id is "0", isFavorite counts
     * entries by stream id, and the channel popup adds or removes entries.
     */
    private ChannelViewModel favoritesViewModel;
    /**
     * Source of the category list observed in loadCategories; setCategoryRestricted also passes
     * categories back to it through updateCategory.
     */
    private PackageViewModel categoryViewModel;
    /**
     * Lock records, queried by isRestricted and written by setChannelRestricted and
     * setCategoryRestricted. In this class type 1 goes with channel stream ids and type 2 with
     * category ids.
     */
    private LockViewModel restrictionViewModel;

    private LiveAdapter channelAdapter;
    private LiveCatAdapter categoryAdapter;

    /**
     * Position in the channel adapter's current list, which may hold search results or favorites,
     * not a stream id or channel number. saveSelection persists it, and the D-pad handlers wrap it
     * around both ends.
     */
    private int selectedChannelIndex = 0;
    /**
     * Position in the category adapter; showChannelInfo reads the overlay's group label from it
     * and the empty-search branch reloads channels from it.
     */
    private int selectedCategoryIndex = 0;
    @Inject
    SharedPreferences preferences;
    EditText searchEditText;
    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * every runnable posted here runs on the UI thread and may touch views.
     */
    private Handler handler = new Handler();
    /**
     * Replaced on each showChannelInfo call after the previous one is removed, so only the most
     * recently shown channel gets its guide loaded.
     */
    private Runnable loadEpgRunnable;
    /**
     * Shared by three jobs: the 8-second overlay hide in showChannelInfo, the overlay hide after
     * D-pad left or right, and the number-entry countdown. removeCallbacks only cancels the
     * runnable stored here at that moment, so starting any of these jobs cancels whichever one is
     * pending.
     */
    private Runnable channelSwitchRunnable;
    /**
     * Count of one-second checks since the last digit was typed; switchToChannelByNumber acts once
     * it exceeds 3.
     */
    private int digitCount;
    /**
     * Digits typed so far, kept as text and parsed as a 1-based channel number. The digit keys
     * append to it, and it is cleared when a channel plays or the number is too large.
     */
    private String digitInput = "";

    private GestureDetector gestureDetector;

    private PopupWindow channelPopup;
    private PopupWindow categoryPopup;

    /**
     * True until the first channel list arrives. That first list restores and plays the saved
     * channel position; later lists only refill the view.
     */
    private boolean firstLoad = true;


    private SimpleExoPlayer exoPlayer;
    DataSource.Factory dataSourceFactory;
    /**
     * Track choices carried from one player to the next: releasePlayer stores the old selector's
     * parameters through refreshTrackParameters, and startPlayback applies them to the new
     * selector, so audio or subtitle picks survive a channel change.
     */
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    private DefaultTrackSelector trackSelector;
    private MediaSource mediaSource;
    /**
     * Stops a second track dialog from opening while one is up; onTrackDialogDismissed clears it.
     */
    private boolean trackDialogShown ;

    /**
     * Device credentials read from preferences in onCreate and put into every server URL. login
     * may replace token once its response arrives.
     */
    String activeCode;
    String macAddress;
    String serialNumber;
    String token;


    private ApiService apiService;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        // Dagger fills the @Inject fields here, so preferences and viewModelFactory are usable
        // only from this point; the preference reads below depend on this order.
        AndroidInjection.inject(this);

        // Binding needs setContentView to have run, because the @BindView fields and click
        // handlers are looked up in the inflated layout.
        ButterKnife.bind(this);
        apiService = ApiClient.getClient().create(ApiService.class);
        activeCode = preferences.getString("Active code", "");
        macAddress = preferences.getString("mac_address", "");
        serialNumber = preferences.getString("Serial_number", "");
        token = preferences.getString("token", "");
        // login is asynchronous. Requests started before its response, such as the first channel
        // load, still use the token read from preferences above.
        login();

        // Installs the shared cookie store only when another handler is the default, so recreating
        // the activity keeps the cookies already collected.
        CookieHandler currentHandler = CookieHandler.getDefault();
        if (currentHandler != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }

        // Default track parameters, used by the first player; later players get whatever
        // releasePlayer saved.
        trackSelectorParameters = new DefaultTrackSelector.ParametersBuilder(/* context= */ this).build();

        // get view models
        favoritesViewModel = ViewModelProviders.of(this, viewModelFactory).get(ChannelViewModel.class);
        // The category view model is obtained only when Utils.isEnabled() returns true.
        if (Utils.isEnabled())
            categoryViewModel = ViewModelProviders.of(this, viewModelFactory).get(PackageViewModel.class);
        restrictionViewModel = ViewModelProviders.of(this, viewModelFactory).get(LockViewModel.class);

        // initialize rvs
        channelAdapter = new LiveAdapter(this);
        categoryAdapter = new LiveCatAdapter(this);

        // set adapters
        channelsRV.setAdapter(channelAdapter);
        packagesRV.setAdapter(categoryAdapter);

        // Fed from onTouchEvent. SwipeGestureListener toggles the menu on a tap and sorts flings
        // into four swipe directions.
        gestureDetector = new GestureDetector(this, new SwipeGestureListener());

        // load packages
        loadCategories();


        // Both popups are inflated once here and reused for every long-press; showChannelSettings
        // and showCategorySettings only refresh the labels and listeners for the pressed item.
        initChannelPopup();

        initCategoryPopup();

        initSearchView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Re-authenticates with the stored credentials through Retrofit's enqueue, whose callbacks
     * arrive on the main thread. A successful answer refreshes the token in both preferences and
     * the field, passes the request URL to SplashScreen.setTimeZone and saves the server message.
     * A failed call is ignored and the old token stays in use.
     */
    private void login() {
        apiService.authenticate(UrlBuilder.buildLoginUrl(activeCode, macAddress, serialNumber, "login"))
                .enqueue(new Callback<LoginResponse>() {
                    @Override
                    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                        // An error response has no body, so nothing is updated.
                        if (response.body() == null) {
                            return;
                        }
                        // Only an auth value of 1 counts as success; any other value leaves token
                        // and message unchanged.
                        if (response.body().getUserInfo().getAuth().equals(1)) {
                            preferences.edit().putString("token", response.body().getUserInfo().getToken()).apply();
                            token = response.body().getUserInfo().getToken();
                            // The request URL, not the body, goes to SplashScreen.setTimeZone.
                            SplashScreen.setTimeZone(response.raw().request().url().toString());
                            preferences.edit().putString("message", response.body().getUserInfo().getMessage()).apply();
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginResponse> call, Throwable t) {
                        t.getLocalizedMessage();
                    }
                });
    }

    /**
     * Shows the archive button only when tvArchive equals 1. Restricted channels go through the
     * password dialog instead of playing. An exception during playback setup leaves the previous
     * screen state and shows that playback failed.
     */
    private void playChannel(int index) {

        // index addresses the adapter's current list, so the same index can mean a different
        // channel after a search or a category change.
        LiveStream channel = channelAdapter.getChannel(index);

        if (channel != null) {

            if(channel.getTvArchive().equals(1)) {
                tvArchiveButton.setVisibility(View.VISIBLE);
            }else {
                tvArchiveButton.setVisibility(View.GONE);
            }

            try {
                // check if restricted
                if (!isRestricted(channel.getStreamId().toString(), 1)) {// not restricted, play
                    startPlayback(channel);

                    // show current channel display
                    showChannelInfo(index);

                    // hide the menu
                    hideMenu();

                    // Clears any half-typed number so the next digit starts a fresh one.
                    digitInput = "";

                    // hide search if showing
                    if (isSearchVisible()) {
                        // After a search hit plays, the search closes and the list reloads the
                        // played channel's own category. selectedCategoryIndex is not changed, so
                        // the overlay label still shows the previously selected category.
                        hideSearch();

                        // update channels with adapter with selected group
                        loadChannels(channel.getCategoryId());
                    }

                } else {// restricted, check password to play
                    showChannelPasswordDialog(channel, index);
                }
            } catch (Exception e) {
                showToast(getString(R.string.error_generic));
            }
        }
    }
    /**
     * Runs repeatedly until digitCount exceeds 3, then acts on the typed number. The number is
     * 1-based: input "12" selects index 11. If the number is past the end of the list, the input
     * is cleared and the overlay hidden without playing. A number dropped meanwhile ends the checks.
     */
    private void switchToChannelByNumber() {

        if (digitCount > 3 && !digitInput.isEmpty()) {

            // Example: with 120 channels, typing "1" and "5" gives index 14, which is below 120,
            // so the fifteenth entry plays.
            int channelNum = Integer.parseInt(digitInput) - 1;
            if (channelNum < channelAdapter.getCount()) {
                search_key.setVisibility(View.GONE);

                // Saved before playing, so a restart resumes on the number-selected channel even
                // if it turns out to be locked.
                selectedChannelIndex = channelNum;
                saveSelection();

                playChannel(selectedChannelIndex);

            } else {
                digitInput = "";
                search_key.setVisibility(View.GONE);
            }
        } else if (!digitInput.isEmpty()) {
            scheduleChannelSwitchCheck();
        }
    }

    @OnClick(R.id.search_button)
    public void onSearchButtonClick() {
        // handle click
        showSearch();
    }


    /**
     * Opens the last 24 hours of the selected channel in an on-demand player. The preference
     * ondemand_player picks VodVlcActivity only when it is 0; any other value, including the
     * default 1, picks VodActivity.
     */
    @OnClick(R.id.tv_archive)
    public void onTvArchiveClicked( ) {
        LiveStream channel = channelAdapter.getChannel(selectedChannelIndex);
        Intent intent;
        // The default of 1 applies when the key was never written.
        if (preferences.getInt("ondemand_player",1) == 0) {
            intent = new Intent(this, VodVlcActivity.class);
        } else {
            intent = new Intent(this, VodActivity.class);
        }
        intent.putExtra("movie", "onDemand");
        intent.putExtra("name", channel.getName());
        intent.putExtra("image", channel.getStreamIcon());
        intent.putExtra("link", buildCatchupUrl(channel));
        startActivity(intent);
    }

    /**
     * The category list is hidden while the search field is shown; hideSearch restores it.
     */
    private void showSearch() {
        searchView.setVisibility(View.VISIBLE);
        searchView.requestFocus();
        packagesRV.setVisibility(View.GONE);

    }

    /**
     * Restyles the SearchView's own inner views, looked up by the ids the appcompat widget uses
     * for its text field and icons, and wires the live search.
     */
    private void initSearchView() {
        searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(R.color.white_color));
        searchEditText.setHintTextColor(getResources().getColor(R.color.grey_light));

        searchEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard appears only when the field is clicked, not merely focused by D-pad
                // navigation.
                searchEditText.setShowSoftInputOnFocus(true);
                showSoftKeyboard(v);
            }
        });

        ImageView closeButton = searchView.findViewById(R.id.search_close_btn);
        closeButton.setImageResource(R.drawable.ic_close_white_24dp);

        ImageView searchButton = searchView.findViewById(R.id.search_button);
        searchButton.setImageResource(R.drawable.ic_search_white_24dp);

        // setIconified(false) expands the field permanently, and clearFocus stops it from grabbing
        // focus and the keyboard when the screen opens.
        searchView.setIconified(false);
        searchView.clearFocus();


        // Each text change decides what the channel list shows. "ab" does nothing, "abc" asks the
        // server's search action for live streams and replaces the list with the results, and
        // clearing the field reloads the selected category. A failed search leaves the list as it
        // was.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {


                // Requests go out on every change of three or more characters, so typing "abcd"
                // sends one request for "abc" and one for "abcd". Their results replace the list
                // in the order they arrive.
                if (!newText.isEmpty() && newText.length() >= 3) {

                    apiService.getStreams(UrlBuilder.buildSearchUrl(activeCode, macAddress, serialNumber, "search", token, "live", newText))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new SingleObserver<List<LiveStream>>() {
                                @Override
                                public void onSuccess(List<LiveStream> liveStreams) {
                                    channelAdapter.setChannels(liveStreams);
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onSubscribe(Disposable d) {

                                }
                            });

                } else if (newText.length() == 0) {
                    // Emptying the field restores the selected category, looked up by
                    // selectedCategoryIndex.
                    loadChannels(categoryAdapter.getCategory(selectedCategoryIndex).getCategoryId());
                }

                // Returning false leaves the SearchView's default handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }


        });

    }

    /**
     * A click sets and persists the position before playChannel runs its lock check, so a locked
     * channel still becomes the saved selection while the password dialog is open.
     */
    @OnItemClick(value = R.id.channels_rv)
    public void onChannelItemClick(AdapterView<?> parent, int position) {


        // position is relative to whatever list is shown, which is the search results while a
        // search is active.
        selectedChannelIndex = position;
        saveSelection();

        playChannel(selectedChannelIndex);
    }

    /**
     * An unlocked category becomes the selection, resets the channel position to 0, loads its
     * channels and moves focus to the first one. A locked category asks for the password, or for a
     * new password when none exists, and the current list stays as it is.
     */
    @OnItemClick(value = R.id.packages_rv)
    public void onPackageItemClick(AdapterView<?> parent, int position) {

        LiveCategory category = categoryAdapter.getCategory(position);
        // check if restricted
        if (!isRestricted(category.getCategoryId(), 2)) {

            selectedCategoryIndex = position;
            selectedChannelIndex = 0;

            loadChannels(category.getCategoryId());
            saveSelection();

            channelsRV.requestFocus();
            channelsRV.setSelection(0);


        } else {// restricted

            // Without a stored password a locked category cannot be opened; the user is sent to
            // create one and must click the category again.
            if (!hasNoPassword()) // password exists, ask for it; otherwise create one
            {
                showCategoryPasswordDialog(category, position);
            } else
                showNewPasswordDialog();
        }
    }

    /**
     * Returning true consumes the long-press so no item click follows it.
     */
    @OnItemLongClick(value = R.id.packages_rv)
    public boolean onLongCategoryItemClick(AdapterView<?> parent, final int position) {
        showCategorySettings(position);
        return true;
    }

    @OnItemLongClick(value = R.id.channels_rv)
    public boolean onLongChannelItemClick(AdapterView<?> parent, final int position) {
        // show channel settings
        showChannelSettings(channelAdapter.getChannel(position));
        return true;
    }

    /**
     * Persists both positions together; loadCategories and loadChannels read them back on the next
     * start. apply writes each key asynchronously.
     */
    private void saveSelection() {
        preferences.edit().putInt("selectedChannelPosition", selectedChannelIndex).apply();
        preferences.edit().putInt("selectedPackagePosition", selectedCategoryIndex).apply();
    }

    /**
     * One countdown step: raises digitCount and re-posts the current channelSwitchRunnable one
     * second later on the uptime clock. switchToChannelByNumber calls this again on each run until
     * digitCount exceeds 3.
     */
    private void scheduleChannelSwitchCheck() {
        digitCount++;
        long checkTime = SystemClock.uptimeMillis() + 1000;
        handler.postAtTime(
                channelSwitchRunnable,
                checkTime);
    }

    /**
     * Starts the category load and observes the LiveData for this activity's lifecycle. Each
     * emission refills the adapter, restores the saved category position and loads that category's
     * channels.
     */
    private void loadCategories() {
        // get data

        categoryViewModel.loadCategories();

        // populate categories
        categoryViewModel.getCategories().observe(
                this,
                new Observer<List<LiveCategory>>() {
                    @Override
                    public void onChanged(List<LiveCategory> categories) {
                        categoryAdapter.setCategories(categories);

                        // Without a saved value the second category (position 1) is selected.
                        selectedCategoryIndex = preferences.getInt("selectedPackagePosition", 1);

                        LiveCategory category = categoryAdapter.getCategory(selectedCategoryIndex);
                        // When the adapter returns null for that position, no channel list is
                        // loaded.
                        if (category != null)
                            loadChannels(category.getCategoryId());

                    }
                }
        );

    }

    /**
     * A null id is ignored. Id "0" shows the favorites from the local view model; any other id
     * asks the server's get_live_streams action for that category. Both paths refill the adapter,
     * select and focus the first row and, on the very first load only, play the saved channel
     * position.
     */
    private void loadChannels(String id) {
        if (id == null) {
            return;
        }

        // "0" marks the favorites category; no server request is made for it.
        if (id.equals("0")) {
            // get data
            favoritesViewModel.loadFavorites();

            // populate favorite channels
            favoritesViewModel.getFavorites().observe(
                    this,
                    new Observer<List<LiveStream>>() {
                        @Override
                        public void onChanged(List<LiveStream> liveStreams) {
                            channelAdapter.setChannels(liveStreams);

                            channelsRV.setSelectionAfterHeaderView();
                            channelsRV.setNextFocusLeftId(selectedCategoryIndex);
                            channelsRV.requestFocus();
                            channelsRV.setSelection(0);

                            // Only the first list restores and plays the saved channel; later
                            // refreshes just redraw.
                            if (firstLoad) {
                                selectedChannelIndex = preferences.getInt("selectedChannelPosition", 0);
                                playChannel(selectedChannelIndex);
                                firstLoad = false;
                            }
                        }
                    }
            );

        } else {
            // subscribeOn runs the request on the io scheduler and observeOn hands the result to
            // the main thread, so the adapter and list are changed on the UI thread.
            apiService.getStreams(UrlBuilder.buildStreamsUrl(activeCode, macAddress, serialNumber, "get_live_streams", id, token))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SingleObserver<List<LiveStream>>() {
                        @Override
                        public void onSuccess(List<LiveStream> liveStreams) {
                            channelAdapter.setChannels(liveStreams);

                            channelsRV.setSelectionAfterHeaderView();
                            channelsRV.setNextFocusLeftId(selectedCategoryIndex);
                            channelsRV.requestFocus();
                            channelsRV.setSelection(0);

                            if (firstLoad) {
                                selectedChannelIndex = preferences.getInt("selectedChannelPosition", 0);
                                playChannel(selectedChannelIndex);
                                firstLoad = false;
                            }
                        }

                        // A failed request leaves the previous list and the current playback
                        // unchanged.
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                    });
        }
    }

    /**
     * Any lock count other than 0 counts as restricted. Channels are checked with type 1 and their
     * stream id, categories with type 2 and their category id.
     */
    private boolean isRestricted(String id, int type) {
        return (restrictionViewModel.getLockCount(id, type) != 0);
    }

    private void showSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, 0);
    }

    /**
     * Both locking and unlocking insert a lock record of type 2 carrying the restricted flag,
     * after handing the category to the category view model. The adapter is redrawn so any lock
     * marking can update.
     */
    private void setCategoryRestricted(LiveCategory category, boolean restricted) {
        categoryViewModel.updateCategory(category);

        TrackInfo info = new TrackInfo(category.getCategoryId(), 0, true, restricted, 2);
        restrictionViewModel.insertLock(info);
        categoryAdapter.notifyDataSetChanged();
    }

    /**
     * Channel lock record: stream id as text, channel number, type 1 and the restricted flag; the
     * same insert is used for locking and unlocking.
     */
    private void setChannelRestricted(LiveStream channel, boolean restricted) {
        TrackInfo info = new TrackInfo(channel.getStreamId().toString(), channel.getNum(), false, restricted, 1);
        restrictionViewModel.insertLock(info);
        channelAdapter.notifyDataSetChanged();
    }

    /**
     * A stream counts as a favorite when the favorites store holds any entry with its stream id.
     */
    private boolean isFavorite(LiveStream channel) {
        return favoritesViewModel.getFavoriteCount(channel.getStreamId()) != 0;
    }

    /**
     * The single password that guards channel and category locks is the "user_password"
     * preference; a missing key reads as empty.
     */
    private boolean hasNoPassword() {
        String userPassword = preferences.getString("user_password", "");
        return userPassword.isEmpty();
    }


    /**
     * Handles only key-down events and checks keys in a fixed order: back, then OK or Enter to
     * open the menu, left or right to show the overlay, down or up to zap with wrap-around, then
     * the digit keys. While the menu is visible only back is handled here, so the other keys reach
     * super for list navigation.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {

        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {

            // Back closes the search first, then the menu, and only then releases the player and
            // finishes.
            if (KeyEvent.KEYCODE_BACK == keyEvent.getKeyCode()) {

                if (isSearchVisible()) {
                    hideSearch();
                    return true;
                }

                if (isMenuVisible()) {
                    hideMenu();
                    return true;
                }

                // kill activity
                if (null != playerView) {
                    releasePlayer();
                }

                finish();
            }


            // OK or Enter opens the menu only when it is closed; with the menu open the key goes
            // to the focused list and clicks the item.
            if ((KeyEvent.KEYCODE_DPAD_CENTER == keyEvent.getKeyCode() || KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode() ) && !isMenuVisible()) {
               showMenu();
               return true;
            }

            // Left and right show the overlay for 8 seconds when it is hidden but are not
            // consumed, so super still receives them.
            if ((KeyEvent.KEYCODE_DPAD_LEFT == keyEvent.getKeyCode() || KeyEvent.KEYCODE_DPAD_RIGHT == keyEvent.getKeyCode() ) &&
                    !isMenuVisible()  && channelDetailsLayout.getVisibility() == View.GONE) {
                channelDetailsLayout.setVisibility(View.VISIBLE);
                handler.removeCallbacks(channelSwitchRunnable);
                channelSwitchRunnable = () -> hideChannelDetails();
                handler.postDelayed(channelSwitchRunnable, 8000);
            }

            if (KeyEvent.KEYCODE_DPAD_DOWN == keyEvent.getKeyCode() && !isMenuVisible()) {
                // Down zaps to the previous position with wrap-around: with 50 channels, position
                // 0 goes to 49. The channel plays before the new position is saved.
                selectedChannelIndex =  selectedChannelIndex == 0 ? channelAdapter.getCount() - 1 : selectedChannelIndex - 1;
                playChannel(selectedChannelIndex);
                saveSelection();
                return true;
            }

            if (KeyEvent.KEYCODE_DPAD_UP == keyEvent.getKeyCode() && !isMenuVisible()) {

                // Up zaps to the next position with wrap-around: with 50 channels, position 49
                // goes to 0.
                if (selectedChannelIndex == channelAdapter.getCount() - 1) {
                    selectedChannelIndex = 0;
                } else {
                    selectedChannelIndex++;
                }
                playChannel(selectedChannelIndex);
                saveSelection();
                return true;
            }

            // Each digit key appends to digitInput and shows it. A number past the list end shows
            // a message instead of starting the countdown and is dropped, so the next key starts a
            // new number. digitInput is also cleared when a channel plays.
            if (KeyEvent.KEYCODE_0 == keyEvent.getKeyCode() && !isMenuVisible()) {
                if (search_key.getVisibility() == View.GONE) {
                    search_key.setVisibility(View.VISIBLE);
                }
                digitInput += "0";
                search_key.setText(digitInput);
                // Example with 120 channels: "1" and "12" start the countdown, while "121" gives
                // 120 - 1 = 119, which exceeds 119 - 0... the last index 119 is smaller than 120,
                // so the message appears and the digits are dropped.
                if (Integer.parseInt(digitInput) - 1 > channelAdapter.getCount() - 1) {
                    search_key.setText("No exist data");
                    digitInput = "";

                } else {
                    scheduleChannelNumberSwitch();
                }
                return true;
            }

            // The keys 1 to 9 repeat the 0 key's handling exactly, differing only in the digit
            // appended.
            if (KeyEvent.KEYCODE_1 == keyEvent.getKeyCode() && !isMenuVisible()) {
                if (search_key.getVisibility() == View.GONE) {
                    search_key.setVisibility(View.VISIBLE);
                }
                digitInput += "1";
                search_key.setText(digitInput);
                if (Integer.parseInt(digitInput) - 1 > channelAdapter.getCount() - 1) {
                    search_key.setText("No exist data");
                    digitInput = "";

                } else {
                    scheduleChannelNumberSwitch();
                }
                return true;
            }

            if (KeyEvent.KEYCODE_2 == keyEvent.getKeyCode() && !isMenuVisible()) {
                if (search_key.getVisibility() == View.GONE) {
                    search_key.setVisibility(View.VISIBLE);
                }
                digitInput += "2";
                search_key.setText(digitInput);
                if (Integer.parseInt(digitInput) - 1 > channelAdapter.getCount() - 1) {
                    search_key.setText("No exist data");
                    digitInput = "";

                } else {
                    scheduleChannelNumberSwitch();
                }
                return true;
            }

            if (KeyEvent.KEYCODE_3 == keyEvent.getKeyCode() && !isMenuVisible()) {
                if (search_key.getVisibility() == View.GONE) {
                    search_key.setVisibility(View.VISIBLE);
                }
                digitInput += "3";
                search_key.setText(digitInput);
                if (Integer.parseInt(digitInput) - 1 > channelAdapter.getCount() - 1) {
                    search_key.setText("No exist data");
                    digitInput = "";

                } else {
                    scheduleChannelNumberSwitch();
                }
                return true;
            }

            if (KeyEvent.KEYCODE_4 == keyEvent.getKeyCode() && !isMenuVisible()) {
                if (search_key.getVisibility() == View.GONE) {
                    search_key.setVisibility(View.VISIBLE);
                }
                digitInput += "4";
                search_key.setText(digitInput);
                if (Integer.parseInt(digitInput) - 1 > channelAdapter.getCount() - 1) {
                    search_key.setText("No exist data");
                    digitInput = "";

                } else {
                    scheduleChannelNumberSwitch();
                }
                return true;
            }

            if (KeyEvent.KEYCODE_5 == keyEvent.getKeyCode() && !isMenuVisible()) {
                if (search_key.getVisibility() == View.GONE) {
                    search_key.setVisibility(View.VISIBLE);
                }
                digitInput += "5";
                search_key.setText(digitInput);
                if (Integer.parseInt(digitInput) - 1 > channelAdapter.getCount() - 1) {
                    search_key.setText("No exist data");
                    digitInput = "";

                } else {
                    scheduleChannelNumberSwitch();
                }
                return true;
            }

            if (KeyEvent.KEYCODE_6 == keyEvent.getKeyCode() && !isMenuVisible()) {
                if (search_key.getVisibility() == View.GONE) {
                    search_key.setVisibility(View.VISIBLE);
                }
                digitInput += "6";
                search_key.setText(digitInput);
                if (Integer.parseInt(digitInput) - 1 > channelAdapter.getCount() - 1) {
                    search_key.setText("No exist data");
                    digitInput = "";

                } else {
                    scheduleChannelNumberSwitch();
                }
                return true;
            }

            if (KeyEvent.KEYCODE_7 == keyEvent.getKeyCode() && !isMenuVisible()) {
                if (search_key.getVisibility() == View.GONE) {
                    search_key.setVisibility(View.VISIBLE);
                }
                digitInput += "7";
                search_key.setText(digitInput);
                if (Integer.parseInt(digitInput) - 1 > channelAdapter.getCount() - 1) {
                    search_key.setText("No exist data");
                    digitInput = "";

                } else {
                    scheduleChannelNumberSwitch();
                }
                return true;
            }

            if (KeyEvent.KEYCODE_8 == keyEvent.getKeyCode() && !isMenuVisible()) {
                if (search_key.getVisibility() == View.GONE) {
                    search_key.setVisibility(View.VISIBLE);
                }
                digitInput += "8";
                search_key.setText(digitInput);
                if (Integer.parseInt(digitInput) - 1 > channelAdapter.getCount() - 1) {
                    search_key.setText("No exist data");
                    digitInput = "";

                } else {
                    scheduleChannelNumberSwitch();
                }
                return true;
            }

            if (KeyEvent.KEYCODE_9 == keyEvent.getKeyCode() && !isMenuVisible()) {
                if (search_key.getVisibility() == View.GONE) {
                    search_key.setVisibility(View.VISIBLE);
                }
                digitInput += "9";
                search_key.setText(digitInput);
                if (Integer.parseInt(digitInput) - 1 > channelAdapter.getCount() - 1) {
                    search_key.setText("No exist data");
                    digitInput = "";

                } else {
                    scheduleChannelNumberSwitch();
                }
                return true;
            }

        }
        return super.dispatchKeyEvent(keyEvent);
    }


    private void hideChannelDetails() {
        channelDetailsLayout.setVisibility(View.GONE);
    }

    private boolean isSearchVisible() {
        return searchView.getVisibility() == View.VISIBLE;
    }

    /**
     * Emptying the text field is a text change, so the query listener set in initSearchView runs
     * its empty-text branch and reloads the selected category.
     */
    private void hideSearch() {
        searchView.setVisibility(View.GONE);
        searchEditText.setText("");
        searchView.clearFocus();
        packagesRV.setVisibility(View.VISIBLE);
    }

    /**
     * Only the first menu layout is checked; showMenu and hideMenu always switch both layouts
     * together.
     */
    private boolean isMenuVisible() {
        return menuLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Follows the same order as the back branch of dispatchKeyEvent: close the search, else close
     * the menu, else release the player and finish.
     */
    @Override
    public void onBackPressed() {

        if (isSearchVisible()) {
            hideSearch();
            return;
        }

        if (isMenuVisible()) {
            hideMenu();
        } else {

            // kill activity
            if (null != playerView) {
                releasePlayer();
            }

            finish();
        }
    }

    /**
     * Saves the track choices before releasing, then nulls the player, source and selector.
     * startPlayback relies on the null player to build a new one, and onRestart uses it to detect
     * that playback must be restarted.
     */
    private void releasePlayer() {
        if (exoPlayer != null) {
            // Must run before release, while trackSelector still holds the current parameters.
            refreshTrackParameters();
            exoPlayer.release();
            exoPlayer = null;
            mediaSource = null;
            trackSelector = null;
        }
    }

    /**
     * Cycles through ExoPlayer's resize modes, which are consecutive numbers from FIT (0) to ZOOM
     * (4); for example FILL (3) goes to ZOOM (4), and ZOOM wraps back to FIT.
     */
    @OnClick(R.id.change_size)
    public void setVideoAspectSize() {
        int resizeMode = playerView.getResizeMode();
        if (resizeMode == AspectRatioFrameLayout.RESIZE_MODE_ZOOM) {
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        } else {
            // Adding 1 relies on the library's resize-mode constants being consecutive integers.
            playerView.setResizeMode(resizeMode + 1);
        }
    }

    /**
     * Shows both menu layouts and focuses the channel list on the playing position, so the D-pad
     * starts from the current channel.
     */
    private void showMenu() {
        menuLayout.setVisibility(View.VISIBLE);
        menuLayout2.setVisibility(View.VISIBLE);
        channelsRV.requestFocus();
        channelsRV.setSelection(selectedChannelIndex);
        channelsRV.smoothScrollToPosition(selectedChannelIndex);
    }

    private void hideMenu() {
        menuLayout.setVisibility(View.GONE);
        menuLayout2.setVisibility(View.GONE);
    }

    /**
     * Builds a catch-up link covering the last 24 hours. duration is 86400 seconds and the start
     * is the current epoch second minus 86400. "mono.m3u8" becomes "mono-<start>-86400.m3u8",
     * where the second number is the duration in seconds. Pattern.quote makes the dot match
     * literally.
     */
    private String buildCatchupUrl(LiveStream channel) {

        // A Date holds an absolute instant, so the time zone given to Calendar does not change
        // now.getTime() or the computed start.
        Date now =  Calendar.getInstance(TimeZone.getTimeZone("GMT+01:00")).getTime();
        long duration = TimeUnit.HOURS.toMillis(24) / 1000;
        long start = now.getTime() / 1000 - duration;

        // Example: at epoch second 200000 the start is 200000 - 86400 = 113600, so "mono.m3u8"
        // becomes "mono-113600-86400.m3u8". A stream URL without "mono.m3u8" passes through
        // unchanged and only gets the token added by buildPlayUrl.
        String catchupUrl = channel.getStreamUrl().replaceAll(Pattern.quote("mono.m3u8"),  "mono-"+ start+"-"+ duration + ".m3u8");

        return UrlBuilder.buildPlayUrl(catchupUrl, token);

    }

    //channel settings popup
    private void initChannelPopup() {
        // Inflates the channel settings layout once; favoriteButton and channelLockButton keep
        // pointing into it for the activity's lifetime.
        View channelSettingsLayout = getLayoutInflater().inflate(R.layout.channel_settings, null, false);
        // The final true makes the popup focusable, so it takes D-pad focus while shown, and the
        // transparent background lets touches outside it close it.
        channelPopup = new PopupWindow(channelSettingsLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        channelPopup.setOutsideTouchable(true);
        channelPopup.setTouchable(true);
        channelPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        favoriteButton = channelSettingsLayout.findViewById(R.id.btn_favorite);
        channelLockButton = channelSettingsLayout.findViewById(R.id.btn_lock);

    }

    //category settings popup
    private void initCategoryPopup() {

        // Same setup as the channel popup, for the category settings layout with its lock, up and
        // down buttons.
        View categorySettingsLayout = getLayoutInflater().inflate(R.layout.category_settings, null, false);
        categoryPopup = new PopupWindow(categorySettingsLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        categoryPopup.setOutsideTouchable(true);
        categoryPopup.setTouchable(true);
        categoryPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        categoryLockButton = categorySettingsLayout.findViewById(R.id.btn_lock);
        categoryUpButton = categorySettingsLayout.findViewById(R.id.button_up);
        categoryDownButton = categorySettingsLayout.findViewById(R.id.button_down);

    }

    /**
     * Asks the server for the guide of one stream id. Only the first listing of a non-empty answer
     * fills the time, title and description; a failure or empty answer leaves the fields blank as
     * showChannelInfo left them.
     */
    private void loadEpg(String channelId) {

        apiService.getEpg(UrlBuilder.buildEpgUrl(activeCode, macAddress, serialNumber, channelId, token))
                .enqueue(new Callback<EpgResponse>() {
                    @Override
                    public void onResponse(Call<EpgResponse> call, Response<EpgResponse> response) {

                        // Only the first listing is shown. Title and description arrive Base64
                        // encoded and are decoded before display. An error answer has no body.
                        if (null != response.body() && null != response.body().getEpgListings() && response.body().getEpgListings().size() > 0) {

                            EpgItem item = response.body().getEpgListings().get(0);

                            // Start and end are parsed in the server time zone by formatEpgTime
                            // and shown as "HH:mm - HH:mm" in the device's zone, for example
                            // "20:00 - 21:30".
                            epgTime.setText(String.format("%s - %s", formatEpgTime(item.getStart(), "HH:mm"), formatEpgTime(item.getEnd(), "HH:mm")));

                            // Base64.DEFAULT accepts line breaks in the text, and new String uses
                            // the platform charset, which is UTF-8 on Android.
                            epgTitle.setText(new String(Base64.decode(item.getTitle(), Base64.DEFAULT)));
                            epgDescription.setText(new String(Base64.decode(item.getDescription(), Base64.DEFAULT)));

                        }
                    }

                    @Override
                    public void onFailure(Call<EpgResponse> call, Throwable t) {
                    }
                });
    }

    /**
     * Refreshes the channel overlay for one list position: cancels pending hide and guide jobs,
     * fills number, name, group and logo, clears the old guide text, then schedules the guide load
     * after 1.5 s and the hide after 8 s. Called for every channel that starts, so rapid zapping
     * keeps pushing both timers back.
     */
    private void showChannelInfo(int index) {

        // hide if already shown
        channelDetailsLayout.setVisibility(View.GONE);

        // Removing the shared runnable here also cancels a pending number-entry countdown.
        handler.removeCallbacks(channelSwitchRunnable);
        // The number label set next shows index + 1 padded to three digits: index 4 gives "005",
        // and index 1234 gives "1235" because padding never truncates.
        handler.removeCallbacks(loadEpgRunnable);

        // display current channel info
        mChannelNumber.setText(String.format(Locale.ENGLISH, "%03d", index + 1));
        mChannelName.setText(channelAdapter.getChannel(index).getName());
        // The group label comes from the selected category, not from the played channel, so a
        // search hit from another category still shows the selected one.
        mChannelGroup.setText(categoryAdapter.getCategory(selectedCategoryIndex).getCategoryName());

        // load channel logo
        String logoUrl = channelAdapter.getChannel(index).getStreamIcon();


        // The placeholder covers the time the logo loads, and the error image covers a missing or
        // failing URL.
        RequestOptions options = new RequestOptions()
                .fitCenter().placeholder(R.drawable.no_image).error(R.drawable.no_image);

        // Loading through the application context keeps the request from being tied to this
        // activity's lifecycle.
        Glide.with(getApplicationContext())
                .load(logoUrl)
                .apply(options)
                .into(mChannelImage);

        // show new details
        channelDetailsLayout.setVisibility(View.VISIBLE);

        // This runnable loads the EPG 1.5 s after the channel info appears.
        // Zapping past a channel within that delay cancels its EPG request.
        loadEpgRunnable = () -> { // load epg
            loadChannelEpg(index);
        };

        // Cleared now so the previous channel's programme does not stay on screen during the
        // 1.5-second delay.
        epgTime.setText("");
        epgTitle.setText("");
        epgDescription.setText("");

        // Zapping again within 1.5 s removes this runnable in the next showChannelInfo call, so
        // only a channel that stays on screen triggers a guide request.
        handler.postDelayed(loadEpgRunnable, 1500);

        // Stored in the shared field, so starting a digit countdown or pressing left or right
        // later cancels this hide.
        channelSwitchRunnable = () -> hideChannelDetailsDelayed();
        handler.postDelayed(channelSwitchRunnable, 8000);

    }

    /**
     * Resolves the channel by list position when the delayed runnable fires, so the list at that
     * moment decides which stream id is asked for.
     */
    private void loadChannelEpg(int channelNum) {
        LiveStream epgChannel = channelAdapter.getChannel(channelNum);
        String epgChannelId = epgChannel.getStreamId().toString();
        loadEpg(epgChannelId);
    }

    private void hideChannelDetailsDelayed() {
        channelDetailsLayout.setVisibility(View.GONE);
    }

    /**
     * Stored by the favorites view model; the favorites category shows it the next time that list
     * is loaded.
     */
    private void addFavorite(LiveStream channel) {
        // add channel to favorites
        favoritesViewModel.addFavorite(channel);
    }

    /**
     * Removal is by stream id, and the list is redrawn at once.
     */
    private void removeFavorite(LiveStream channel) {
        // remove channel from favorites
        favoritesViewModel.removeFavorite(channel.getStreamId());
        channelAdapter.notifyDataSetChanged();
    }

    /**
     * Toggles the favorite state from the current count, then always closes the popup.
     */
    private void onFavoriteClicked(LiveStream channel, View v) {
        if (isFavorite(channel)) {
            // remove from favorites
            removeFavorite(channel);

        } else {
            // add to favorites
            addFavorite(channel);
        }

        // hide popup
        channelPopup.dismiss();
    }

    /**
     * Three outcomes: without a password the create-password dialog opens and the popup stays; a
     * locked channel opens the unlock dialog, which needs the password; an unlocked channel is
     * locked at once without asking for the password.
     */
    private void onChannelLockClicked(LiveStream channel, View v) {
        // channel lock selected
        if (hasNoPassword()) // no password, show create new password dialog
        {
            showNewPasswordDialog();

        } else {
            // check if already locked
            if (isRestricted(channel.getStreamId().toString(), 1)) { //show unlock channel
                showChannelUnlockDialog(channel);
            } else { //restrict channel and lock
                setChannelRestricted(channel, true);
                // hide popup
                channelPopup.dismiss();
            }
        }
    }

    /**
     * Same three outcomes as onChannelLockClicked, with the category looked up again by position
     * at click time.
     */
    private void onCategoryLockClicked(int position, View v) {

        // category lock selected
        if (hasNoPassword()) // no password, show create new password dialog
        {
            showNewPasswordDialog();

        } else {
            // check if already locked
            if (isRestricted(categoryAdapter.getCategory(position).getCategoryId(), 2)) { //show unlock category
                showCategoryUnlockDialog(categoryAdapter.getCategory(position));
            } else { //restrict category and lock
                setCategoryRestricted(categoryAdapter.getCategory(position), true);
                // hide popup
                categoryPopup.dismiss();
            }
        }
    }

    /**
     * Creates the lock password. The save button checks in order: both fields non-empty, both at
     * least 5 characters, then equal. "1234" twice shows the length message, "12345" and "12346"
     * the mismatch message, and "12345" twice saves and closes; any failure keeps the dialog open.
     */
    public void showNewPasswordDialog() {
        // create password first
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(this);

        View view = getLayoutInflater().inflate(R.layout.dialog_new_password, null);

        TextView dialogTitle = view.findViewById(R.id.dialog_title);
        dialogTitle.setText(getResources().getString(R.string.create_pass));

        EditText pass1 = view.findViewById(R.id.password);
        EditText pass2 = view.findViewById(R.id.confirm_password);
        // The keyboard is kept from opening on focus and opens only when a field is clicked,
        // matching the search field.
        pass1.setShowSoftInputOnFocus(false);
        pass2.setShowSoftInputOnFocus(false);
        pass1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSoftKeyboard(v);

            }
        });
        pass2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSoftKeyboard(v);

            }
        });
        Button saveButton = view.findViewById(R.id.save_password);
        builderSingle.setView(view);


        // The window changes need the dialog created first, and the hidden soft-input state keeps
        // the keyboard closed when the dialog appears.
        final AlertDialog dialog = builderSingle.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        dialog.show();

        // Focus is requested after show, once the dialog's window exists.
        pass1.requestFocus();

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String pass1Str = pass1.getText().toString();
                String pass2Str = pass2.getText().toString();

                // The length check counts characters, so letters pass as well as digits.
                if (!pass1Str.isEmpty() && !pass2Str.isEmpty()) {
                    if (pass1Str.length() >= 5 && pass2Str.length() >= 5) {
                        if (pass1Str.equals(pass2Str)) {// matching save to preferences
                            showToast(getString(R.string.password_saved));
                            // Overwrites any earlier password without asking for it.
                            preferences.edit().putString("user_password", pass1Str).apply();
                            dialog.dismiss();
                        } else {
                            showToast(getString(R.string.pass_must_be_same));
                        }
                    } else {
                        showToast(getString(R.string.pass_only_5_digits));
                    }
                } else {
                    showToast(getString(R.string.pass_not_empty));
                }

            }
        });


    }

    public void showToast(String toast) {
        Toast.makeText(this, toast, Toast.LENGTH_SHORT).show();
    }

    /**
     * Asks for the password before a locked channel plays. A match repeats the unlocked branch of
     * playChannel; a mismatch or empty entry shows a message. Either way the dialog closes after
     * one attempt.
     */
    private void showChannelPasswordDialog(LiveStream channel, int position) {

        AlertDialog.Builder builderSingle = new AlertDialog.Builder(this);

        View view = getLayoutInflater().inflate(R.layout.dialog_enter_password, null);

        EditText pass = view.findViewById(R.id.password);
        pass.setShowSoftInputOnFocus(false);
        pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSoftKeyboard(v);
            }
        });
        Button enterButton = view.findViewById(R.id.enter_password);
        builderSingle.setView(view);

        final AlertDialog dialog = builderSingle.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        dialog.show();

        enterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String passStr = pass.getText().toString();
                String saved_pass = preferences.getString("user_password", "");

                // An empty entry is rejected even when no password is stored.
                if (!passStr.isEmpty() && passStr.equals(saved_pass)) {
                    startPlayback(channel);
                    // show channel info
                    showChannelInfo(position);
                    hideMenu();

                    digitInput = "";

                    // hide search if showing
                    if (isSearchVisible()) {
                        hideSearch();
                        // update channels with adapter with selected group
                        loadChannels(channel.getCategoryId());
                    }

                } else {
                    showToast("Wrong Password");
                }

                // Dismissed on both outcomes, so a wrong password needs a new attempt from the
                // list.
                dialog.dismiss();

            }
        });

    }

    /**
     * Password gate for a locked category; a match repeats the unlocked branch of
     * onPackageItemClick.
     */
    private void showCategoryPasswordDialog(LiveCategory category, int position) {

        AlertDialog.Builder builderSingle = new AlertDialog.Builder(this);

        View view = getLayoutInflater().inflate(R.layout.dialog_enter_password, null);

        EditText pass = view.findViewById(R.id.password);
        pass.setShowSoftInputOnFocus(false);
        pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSoftKeyboard(v);
            }
        });
        Button enterButton = view.findViewById(R.id.enter_password);
        builderSingle.setView(view);

        final AlertDialog dialog = builderSingle.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        dialog.show();

        enterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String passStr = pass.getText().toString();
                String saved_pass = preferences.getString("user_password", "");

                // A match selects the category, resets the channel position to 0 and saves both
                // positions.
                if (!passStr.isEmpty() && passStr.equals(saved_pass)) {
                    selectedCategoryIndex = position;
                    selectedChannelIndex = 0;
                    loadChannels(category.getCategoryId());
                    saveSelection();

                    channelsRV.requestFocus();
                    channelsRV.setSelection(0);

                } else {
                    showToast("Wrong Password");
                }

                dialog.dismiss();

            }
        });

    }

    /**
     * Removes a category lock after the password matches and closes the settings popup; a wrong
     * entry only shows a message.
     */
    private void showCategoryUnlockDialog(LiveCategory category) {

        AlertDialog.Builder builderSingle = new AlertDialog.Builder(this);

        View view = getLayoutInflater().inflate(R.layout.dialog_enter_password, null);

        EditText pass = view.findViewById(R.id.password);
        pass.setShowSoftInputOnFocus(false);
        pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSoftKeyboard(v);
            }
        });
        Button enterButton = view.findViewById(R.id.enter_password);
        builderSingle.setView(view);

        final AlertDialog dialog = builderSingle.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.show();

        enterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String passStr = pass.getText().toString();
                String saved_pass = preferences.getString("user_password", "");

                if (!passStr.isEmpty() && passStr.equals(saved_pass)) {

                    setCategoryRestricted(category, false);

                    // hide popup
                    categoryPopup.dismiss();

                } else {
                    showToast("Wrong Password");
                }

                dialog.dismiss();

            }
        });
    }

    /**
     * Removes a channel lock after the password matches and closes the settings popup; a wrong
     * entry only shows a message.
     */
    private void showChannelUnlockDialog(LiveStream channel) {

        AlertDialog.Builder builderSingle = new AlertDialog.Builder(this);

        View view = getLayoutInflater().inflate(R.layout.dialog_enter_password, null);

        EditText pass = view.findViewById(R.id.password);
        pass.setShowSoftInputOnFocus(false);
        pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSoftKeyboard(v);
            }
        });
        Button enterButton = view.findViewById(R.id.enter_password);
        builderSingle.setView(view);

        final AlertDialog dialog = builderSingle.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.show();

        enterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String passStr = pass.getText().toString();
                String saved_pass = preferences.getString("user_password", "");

                if (!passStr.isEmpty() && passStr.equals(saved_pass)) {

                    setChannelRestricted(channel, false);

                    // hide popup
                    channelPopup.dismiss();

                } else {
                    showToast("Wrong Password");
                }

                dialog.dismiss();

            }
        });
    }

    /**
     * Opens the shared channel popup centred over the player and sets its labels from the
     * channel's current favorite and lock state. The button listeners are replaced on every call
     * and capture this channel, so they always act on the channel last long-pressed.
     */
    private void showChannelSettings(LiveStream channel) {

        // show popup
        channelPopup.showAtLocation(playerView, Gravity.CENTER, 0, 0);

        // check if current channel is favorited
        // change favorite title
        if (isFavorite(channel)) {
            // The label reflects the state at the moment the popup opens and is not refreshed
            // while it stays open.
            favoriteButton.setText(getResources().getString(R.string.remove_fav));
        } else {
            favoriteButton.setText(getResources().getString(R.string.add_fav));
        }

        // change lock title
        if (isRestricted(channel.getStreamId().toString(), 1)) {
            channelLockButton.setText(getResources().getString(R.string.remove_lock));
        } else {
            channelLockButton.setText(getResources().getString(R.string.add_lock));
        }

        // check if favourite selected
        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFavoriteClicked(channel, v);
            }
        });

        // check if channel lock selected
        channelLockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onChannelLockClicked(channel, v);
            }
        });
    }

    /**
     * Opens the shared category popup for a list position. The lock listener captures the
     * position, not the category, so onCategoryLockClicked looks the category up again when
     * clicked.
     */
    private void showCategorySettings(final int index) {

        // show popup
        categoryPopup.showAtLocation(playerView, Gravity.CENTER, 0, 0);

        // change lock title
        if (isRestricted(categoryAdapter.getCategory(index).getCategoryId(), 2)) {
            categoryLockButton.setText(getResources().getString(R.string.remove_lock));
        } else {
            categoryLockButton.setText(getResources().getString(R.string.add_lock));
        }

        // check if category lock selected
        categoryLockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCategoryLockClicked(index, v);
            }
        });
    }

    /**
     * Tears down any current player and builds a new one for the channel: data source, track
     * selector with the saved parameters, renderers from the application, a media source chosen
     * from the URL, and preparation with playback starting as soon as it is ready.
     */
    private void startPlayback(LiveStream channel) {
        // release
        releasePlayer();

        // releasePlayer leaves exoPlayer null, so this block runs on every call.
        if (null == exoPlayer) {

            // prepare the player
            Uri uri = Uri.parse(UrlBuilder.buildPlayUrl(channel.getStreamUrl(), token));

            //media source
            dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "gogotv"));

            // Adaptive selection lets the player switch between the stream's quality variants as
            // bandwidth changes.
            AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
            // The renderer set comes from the application class, so every player built here uses
            // the same renderers.
            RenderersFactory renderersFactory = ((QuickPlayerApp) getApplication()).buildRenderersFactory(true);

            // A new selector per player; refreshTrackParameters copies its parameters back before
            // the next release.
            trackSelector = new DefaultTrackSelector(this, trackSelectionFactory);
            trackSelector.setParameters(trackSelectorParameters);
            // Applied after the saved parameters, so tunneling is switched on for every player
            // whatever was saved.
            trackSelector.setParameters(trackSelector.buildUponParameters().setTunnelingEnabled(true));

            // create the player and listeners
            exoPlayer = new SimpleExoPlayer.Builder(this, renderersFactory).setTrackSelector(trackSelector).build();
            // The listener retries on errors and keeps the track button enabled state current.
            exoPlayer.addListener(new PlayerEventListener());
            exoPlayer.setPlayWhenReady(true);

            // The player is attached to the view only when Utils.isEnabled() returns true.
            if (Utils.isEnabled())
                playerView.setPlayer(exoPlayer);

            playerView.setUseController(false);
            playerView.setErrorMessageProvider(new PlaybackErrorMessageProvider());
            playerView.setKeepScreenOn(true);
            // Each new channel resets the view to FILL, so a choice made with the change_size
            // button lasts until the next channel change.
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);

            // REPEAT_MODE_ONE makes the player start the same source again when it ends.
            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);

            // prepare needs the source built with dataSourceFactory, which was replaced a few
            // lines above.
            mediaSource = buildMediaSource(uri);
            exoPlayer.prepare(mediaSource);
            updateTrackButton();
        }

    }

    /**
     * Copies the live selector's parameters, including user track overrides, into the field the
     * next startPlayback applies.
     */
    private void refreshTrackParameters() {
        if (trackSelector != null) {
            trackSelectorParameters = trackSelector.getParameters();
        }
    }

    /**
     * Uses a downloaded copy when the download tracker has one for this URI; otherwise the factory
     * is picked from the URI.
     */
    private MediaSource buildMediaSource(Uri uri) {
        DownloadRequest mediaCache = ((QuickPlayerApp) getApplication()).getDownloadTracker().getDownloadRequest(uri);
        if (mediaCache != null)
            return DownloadHelper.createMediaSource(mediaCache, dataSourceFactory);

        // Util.inferContentType reads the URI's extension: ".m3u8" gives HLS, ".mpd" DASH, ".ism"
        // SmoothStreaming, and anything else TYPE_OTHER, which plays as a progressive file.
        int type = Util.inferContentType(uri);
        switch (type) {
            case C.TYPE_SS:
                return new SsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            case C.TYPE_DASH:
                return new DashMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            case C.TYPE_OTHER:
                return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            // Reached only for a content type without a case above.
            default:
                throw new IllegalStateException("Unsupported type: " + type);
        }

    }

    /**
     * Reformats a server timestamp of the form "yyyy-MM-dd HH:mm:ss" into dateFormat. Parsing uses
     * the zone ID stored under TIME_ZONE_KEY and formatting uses the device's default zone, so the
     * result is the device's local time.
     */
    public String formatEpgTime(String timeStr, String dateFormat) {
        SimpleDateFormat sdf_new = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
        SimpleDateFormat sdf_old = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        // TimeZone.getTimeZone falls back to GMT for an ID it does not recognise.
        sdf_old.setTimeZone(TimeZone.getTimeZone(preferences.getString("TIME_ZONE_KEY", "")));

        Date date = null;
        try {
            date = sdf_old.parse(timeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sdf_new.format(date);
    }

    /**
     * On API 23 and below the player is released here in onPause; on newer versions onStop does
     * it, since an activity there can stay visible while paused in multi-window mode.
     */
    @Override
    public void onPause() {
        super.onPause();
        // The two lifecycle methods use opposite conditions, so the player is released in exactly
        // one of them per API level.
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            if (null != playerView) {
                playerView.onPause();
            }
            releasePlayer();
        }
    }

    /**
     * Sets the shutter colour, then on newer APIs resumes the player view. The player itself is
     * rebuilt in onRestart.
     */
    @Override
    public void onStart() {
        super.onStart();
        // The shutter covers the video surface until the first frame; a transparent one shows
        // whatever lies behind it instead of black.
        playerView.setShutterBackgroundColor(Color.TRANSPARENT);
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            if (null != playerView) {
                playerView.onResume();
            }
        }
    }

    /**
     * After onStop or onPause released the player, returning plays the selected position again,
     * provided a channel list is loaded.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        // The player was released on the way out: the selected channel plays again.
        if (null == exoPlayer && channelAdapter.getCount() > 0) {
            playChannel(selectedChannelIndex);
        }
    }

    /**
     * Newer-API counterpart of onPause: the view is paused and the player released, so nothing
     * plays while the activity is hidden.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            if (null != playerView) {
                playerView.onPause();
            }
            releasePlayer();
        }
    }


    /**
     * Touches go to the gesture detector first; the default handling runs only for events the
     * detector does not claim.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return (gestureDetector.onTouchEvent(event)) || super.onTouchEvent(event);
    }

    public void onSwipeDown() {
    }

    public void onSwipeLeft() {
    }

    public void onSwipeRight() {
    }

    public void onSwipeUp() {
    }

    /**
     * Enabled only while a player exists and the track dialog would have something to show. It is
     * refreshed after prepare and on every player state change, because track information arrives
     * after preparation.
     */
    private void updateTrackButton() {
        selectTracksButton.setEnabled(
                exoPlayer != null && TrackSelectionDialog.willHaveContent(trackSelector));
    }

    /**
     * Opens the track dialog through the support fragment manager. The checks on the clicked view,
     * the open flag and the content prevent an empty or second dialog.
     */
    @OnClick(R.id.select_tracks_button)
    public void setSelectTracksButtonClick(View view) {
        if (view == selectTracksButton
                && !trackDialogShown
                && TrackSelectionDialog.willHaveContent(trackSelector)) {
            trackDialogShown = true;
            TrackSelectionDialog.createForTrackSelector(trackSelector, LiveActivity.this::onTrackDialogDismissed)
                    .show(getSupportFragmentManager(),null);
        }
    }

    /**
     * Dismissal callback passed to the track dialog; it re-enables opening the dialog.
     */
    private void onTrackDialogDismissed(DialogInterface di) {
        trackDialogShown = false;
    }

    /**
     * Starts the number-entry countdown. The counter is reset to 0 and switchToChannelByNumber
     * runs at once; it then re-posts itself every second through scheduleChannelSwitchCheck. For a
     * single digit the checks see counts 0, 1, 2 and 3 and re-post each time. The check at about 4
     * s sees 4, which is above 3, and switches. Each further digit cancels the pending check and
     * restarts the count from 0.
     */
    private void scheduleChannelNumberSwitch() {
        handler.removeCallbacks(channelSwitchRunnable);
        digitCount = 0;
        channelSwitchRunnable = () -> switchToChannelByNumber();
        channelSwitchRunnable.run();
    }

    /**
     * Turns a playback error into the text PlayerView shows. Renderer errors caused by decoder
     * setup get a specific message; everything else gets the generic one.
     */
    private class PlaybackErrorMessageProvider implements ErrorMessageProvider<ExoPlaybackException> {

        @Override
        public Pair<Integer, String> getErrorMessage(ExoPlaybackException e) {
            String errorString = getString(R.string.error_generic);
            if (e.type == ExoPlaybackException.TYPE_RENDERER) {
                Exception cause = e.getRendererException();
                if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                    MediaCodecRenderer.DecoderInitializationException decoderInitializationException =
                            (MediaCodecRenderer.DecoderInitializationException) cause;
                    // With no codec info, no decoder was chosen: the query failed, a secure
                    // decoder was needed, or none handles the MIME type. With codec info present,
                    // the chosen codec failed to instantiate and its name is shown.
                    if (decoderInitializationException.codecInfo == null) {
                        if (decoderInitializationException.getCause()
                                instanceof MediaCodecUtil.DecoderQueryException) {
                            errorString = getString(R.string.error_querying_decoders);
                        } else if (decoderInitializationException.secureDecoderRequired) {
                            errorString = getString(R.string.error_no_secure_decoder, decoderInitializationException.mimeType);
                        } else {
                            errorString = getString(R.string.error_no_decoder, decoderInitializationException.mimeType);
                        }
                    } else {
                        errorString = getString(R.string.error_instantiating_decoder, decoderInitializationException.codecInfo.name);
                    }
                }
            }
            // The integer half of the pair is 0.
            return Pair.create(0, errorString);
        }
    }

    /**
     * Player callbacks: errors trigger a retry, state changes refresh the track button, and the
     * remaining overrides only call the interface defaults.
     */
    private class PlayerEventListener implements Player.EventListener {

        /**
         * retry re-prepares the current source; with REPEAT_MODE_ONE the stream then resumes on
         * its own.
         */
        @Override
        public void onPlayerError(ExoPlaybackException error) {
            exoPlayer.retry();
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            updateTrackButton();
        }

        /**
         * Retries again if an error is still recorded when the position jumps.
         */
        @Override
        public void onPositionDiscontinuity(int reason) {
            if(exoPlayer.getPlayerError() != null) {
                exoPlayer.retry();
            }
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            Player.EventListener.super.onTracksChanged(trackGroups, trackSelections);

        }

        @Override
        public void onPlaybackStateChanged(int state) {
            Player.EventListener.super.onPlaybackStateChanged(state);
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            Player.EventListener.super.onPlaybackParametersChanged(playbackParameters);
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
            Player.EventListener.super.onRepeatModeChanged(repeatMode);
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            Player.EventListener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
        }

        @Override
        public void onIsLoadingChanged(boolean isLoading) {
            Player.EventListener.super.onIsLoadingChanged(isLoading);
        }

        @Override
        public void onTimelineChanged(Timeline timeline, int reason) {
            Player.EventListener.super.onTimelineChanged(timeline, reason);
        }

        @Override
        public void onSeekProcessed() {
            Player.EventListener.super.onSeekProcessed();
        }

        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
            Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
        }

    }


    /**
     * Translates raw touches for onTouchEvent: a single tap toggles the menu, and a fling is
     * sorted into one of the four swipe methods.
     */
    private final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Returning true claims the gesture at its start; without it the detector would not
         * deliver the matching fling or tap.
         */
        @Override
        public boolean onDown(MotionEvent event) {
            return true;
        }

        /**
         * The axis with the larger movement decides the direction, and both the distance and the
         * speed on that axis must exceed 100 (pixels, and pixels per second). Example: diffX -150,
         * diffY 40 and velocityX -500 count as a left swipe; diffX -80 counts as nothing.
         */
        @Override
        public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
            boolean result = false;
            try {
                float diffY = event2.getY() - event1.getY();
                float diffX = event2.getX() - event1.getX();
                // On a tie between the two axes, the vertical branch is tested.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > 100 && Math.abs(velocityX) > 100) {
                        if (diffX > 0) {
                            onSwipeRight();
                        } else {
                            onSwipeLeft();
                        }
                        result = true;
                    }
                } else if (Math.abs(diffY) > 100 && Math.abs(velocityY) > 100) {
                    if (diffY > 0) {
                        onSwipeDown();
                    } else {
                        onSwipeUp();
                    }
                    result = true;
                }
            } catch (Exception exception) {
                exception.getMessage();
                exception.printStackTrace();
            }
            return result;
        }


        /**
         * A tap opens a closed menu and closes an open one, matching OK/Enter and back on the
         * remote.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (!isMenuVisible()) {
                showMenu();
            } else {
                hideMenu();
            }

            return true;
        }
    }
}
