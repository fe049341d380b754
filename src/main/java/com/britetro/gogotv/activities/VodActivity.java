/*
 * Plays one stream or video with ExoPlayer, taking the title, background image, link and a type
 * value from the launching intent. initializePlayer builds the player and its track selector, and
 * releasePlayer tears them down. The player is released in onStop on API levels above 23 and in
 * onPause otherwise, and is rebuilt in onResume. Track-selector parameters are saved at release so
 * that the next player reuses the user's track choices. Button handlers seek, cycle the resize
 * mode and open a track dialog, and a nested listener prepares the player again after it falls
 * behind a live window.
 */
package com.britetro.gogotv.activities;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.britetro.gogotv.QuickPlayerApp;
import com.britetro.gogotv.R;
import com.britetro.gogotv.utils.TrackSelectionDialog;
import com.britetro.gogotv.utils.Utils;

import dagger.android.AndroidInjection;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

public class VodActivity extends BaseActivity {


    /**
     * A static field, so one cookie store is shared by every instance and survives across players.
     */
    private static final CookieManager cookieManager = new CookieManager();
    /**
     * Kept across player rebuilds; it is set either in onCreate or the first time initializePlayer
     * runs.
     */
    DataSource.Factory mediaSourceFactory;
    private SimpleExoPlayer player;
    private DefaultTrackSelector trackSelector;
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    /**
     * Set when the track dialog opens and cleared by onTrackDialogDismissed, so only one dialog
     * can be open at a time.
     */
    private boolean trackDialogShowing;
    private MediaSource mediaSource;
    @BindView(R.id.activity_video_player_view)
    PlayerView playerView;
    @BindView(R.id.movie_name)
    TextView movieNameTxtView;
    @BindView(R.id.select_tracks_button)
    Button selectTracksButton;
    @BindView(R.id.activity_video_img_bg)
    ImageView imageBackground;
    @BindView(R.id.btn_pause)
    Button btnPause;

    private String mediaName;
    private String imageUrl;
    private String streamLink;

    private String movieType;

    static {
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    // Activity lifecycle

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every key press shows the controls first. The activity handles the key before the player
        // view gets it as a media key.
        playerView.showController();
        return super.dispatchKeyEvent(event) || playerView.dispatchMediaKeyEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vod);
        AndroidInjection.inject(this);
        ButterKnife.bind(this);
        // These default parameters are replaced by the user's choices each time releasePlayer
        // saves them.
        trackSelectorParameters = new DefaultTrackSelector.ParametersBuilder().build();
        if (Utils.useAppDataSource()) {
            mediaSourceFactory = getDataSourceFactory();
        }
        CookieHandler currentHandler = CookieHandler.getDefault();
        // Installs the shared cookie manager as the process-wide default only if a different
        // handler is currently set.
        if (currentHandler != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }
        // This call also builds the first player, so onResume finds a player and does not build
        // another one.
        readIntentExtras();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
    }

    /**
     * On API levels above 23 the player view is resumed in onStart, pairing with the release in
     * onStop; older levels pair onResume with onPause instead.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            if (playerView != null) playerView.onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause or onStop released the player: the link plays again on a new one.
        if (player == null) {
            initializePlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            if (playerView != null) {
                playerView.onPause();
            }
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            if (playerView != null) {
                playerView.onPause();
            }
            releasePlayer();
        }
    }

    @OnClick
    public void onffwdClicked() {
        if (movieType.equals("onDemand")) {
            // Steps are in milliseconds: 120000 (2 minutes) for "onDemand" and 10000 (10 seconds)
            // otherwise. For example, at 30000 ms an on-demand forward seeks to 150000.
            player.seekTo(player.getCurrentPosition() + 120000);
        } else {
            player.seekTo(player.getCurrentPosition() + 10000);
        }

    }

    @OnClick
    public void onRewClicked() {
        // The seek back happens only when the position is above the step size; otherwise the click
        // does nothing.
        if (movieType.equals("onDemand")) {
            // For example, at 90000 ms on demand, 90000 is not above 120000, so the position stays
            // at 90000.
            if (player.getCurrentPosition() > 120000)
                player.seekTo(player.getCurrentPosition() - 120000);
        } else {
            if (player.getCurrentPosition() > 10000)
                player.seekTo(player.getCurrentPosition() - 10000);
        }

    }


    // OnClickListener methods

    @OnClick
    public void setSelectTracksButtonClick(View view) {
        // Checks that the click came from the tracks button, that no dialog is already showing,
        // and that the current selector has tracks to offer.
        if (view == selectTracksButton
                && !trackDialogShowing
                && TrackSelectionDialog.willHaveContent(trackSelector)) {
            trackDialogShowing = true;
            TrackSelectionDialog.createForTrackSelector(trackSelector, this::onTrackDialogDismissed)
                    .show(getSupportFragmentManager(), /* tag= */ null);
        }
    }

    @OnClick
    public void setVideoAspectSize() {
        // Cycles through the resize modes by their int values: FIT, FIXED_WIDTH, FIXED_HEIGHT,
        // FILL, ZOOM, and then back to FIT.
        if (playerView.getResizeMode() == AspectRatioFrameLayout.RESIZE_MODE_ZOOM) {
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        } else {
            playerView.setResizeMode(playerView.getResizeMode() + 1);
        }
    }

    /**
     * Each value is read only when its key is present, so a missing extra leaves the field
     * unchanged, null on first use. The player is built only after all four values are set.
     */
    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("name")) {
            mediaName = extras.getString("name", mediaName);
        }
        if (extras != null && extras.containsKey("image")) {
            imageUrl = extras.getString("image", imageUrl);
        }
        if (extras != null && extras.containsKey("link")) {
            streamLink = extras.getString("link", streamLink);
        }
        if (extras != null && extras.containsKey("movie")) {
            movieType = extras.getString("movie", movieType);
        }
        initializePlayer();
    }

    // Internal methods

    private void initializePlayer() {

        // Releasing first saves the previous selector's parameters, and leaves player null so the
        // block below always runs.
        releasePlayer();

        if (player == null) {
            Uri uri = Uri.parse(streamLink);
            // The app's own factory, chosen in onCreate, is kept.
            if (mediaSourceFactory == null) {
                mediaSourceFactory =
                        new DefaultDataSourceFactory(this, Util.getUserAgent(this, "gogotv"));
            }
            AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
            RenderersFactory renderersFactory =
                    ((QuickPlayerApp) getApplication()).buildRenderersFactory(true);
            trackSelector = new DefaultTrackSelector(trackSelectionFactory);
            // Restores the parameters saved by the last release, or the defaults from onCreate.
            trackSelector.setParameters(trackSelectorParameters);
            player = new SimpleExoPlayer.Builder(this, renderersFactory).setTrackSelector(trackSelector).build();
            player.addListener(new PlayerEventListener());
            player.setPlayWhenReady(true);
            playerView.setPlayer(player);
            // Supplies the user-facing text shown when playback fails.
            playerView.setErrorMessageProvider(new ErrorMessageProvider());
            playerView.setKeepScreenOn(true);
            // Each new player starts in FIT mode, so a mode chosen with setVideoAspectSize is not
            // kept across rebuilds.
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            // The source is built with the factory chosen above.
            mediaSource = buildMediaSource(uri);
            player.prepare(mediaSource);
            playerView.showController();
            // Puts focus on the pause button so remote-control keys reach the controls first.
            btnPause.requestFocus();
            movieNameTxtView.setText(mediaName);
            try {
                // The app logo is shown while the image loads and when loading fails. Exceptions
                // are ignored so that updateTrackButton still runs.
                RequestOptions options = new RequestOptions()
                        .fitCenter()
                        .placeholder(R.drawable.app_logo)
                        .error(R.drawable.app_logo);

                Glide.with(this).load(imageUrl).apply(options).into(imageBackground);

            } catch (Exception ignored) {

            }
            updateTrackButton();
        }
    }

    @SuppressWarnings("unchecked")
    private MediaSource buildMediaSource(Uri uri) {
        // A finished download for the same URI takes priority over streaming and is read through
        // the same data source factory.
        DownloadRequest offlineMediaSource = ((QuickPlayerApp) getApplication()).getDownloadTracker().getDownloadRequest(uri);
        if (offlineMediaSource != null) {
            return DownloadHelper.createMediaSource(offlineMediaSource, mediaSourceFactory);
        }

        // The type is inferred from the URI's extension: for example, ".m3u8" gives HLS, ".mpd"
        // gives DASH and ".ism" gives SmoothStreaming. Any other path is played progressively.
        int type = Util.inferContentType(uri);
        switch (type) {
            case C.TYPE_DASH:
                return new DashMediaSource.Factory(mediaSourceFactory).createMediaSource(uri);
            case C.TYPE_SS:
                return new SsMediaSource.Factory(mediaSourceFactory).createMediaSource(uri);
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(mediaSourceFactory).createMediaSource(uri);
            case C.TYPE_OTHER:
                return new ProgressiveMediaSource.Factory(mediaSourceFactory).createMediaSource(uri);
            default: {
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }

    private void releasePlayer() {
        if (player != null) {
            // Parameters are saved before release so the next initializePlayer can restore the
            // user's track choices.
            saveTrackParameters();
            player.release();
            player = null;
            mediaSource = null;
            trackSelector = null;
        }
    }

    private void saveTrackParameters() {
        if (trackSelector != null)
            trackSelectorParameters = trackSelector.getParameters();
    }

    private void updateTrackButton() {
        // Enabled only while a player exists and the selector has tracks to choose from.
        selectTracksButton.setEnabled(
                player != null && TrackSelectionDialog.willHaveContent(trackSelector));
    }

    private void onTrackDialogDismissed(DialogInterface dialogInterface) {
        trackDialogShowing = false;
    }

    private class PlayerEventListener implements Player.EventListener {

        @Override
        public void onPositionDiscontinuity(int reason) {
            player.getPlayerError();
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int state) {
            // When playback ends, the controls are shown so the user can act without pressing a
            // key first.
            if (state == Player.STATE_ENDED) {
                playerView.showController();
            }
            updateTrackButton();
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            // Falling behind a live window prepares the player again at the live edge; all other
            // errors update the button.
            if (!isBehindLiveWindow(error)) {
                updateTrackButton();
                playerView.showController();
            } else {
                // Seeking to the default position moves to the live edge, and prepare reloads the
                // source that was already set.
                player.seekToDefaultPosition();
                player.prepare();
            }
        }
    }

    /**
     * Only source errors are examined. The cause chain is walked because BehindLiveWindowException
     * may be wrapped inside another exception.
     */
    private static boolean isBehindLiveWindow(ExoPlaybackException e) {
        if (e.type != ExoPlaybackException.TYPE_SOURCE) {
            return false;
        }
        Throwable cause = e.getSourceException();
        while (cause != null) {
            if (cause instanceof BehindLiveWindowException) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }

    private class ErrorMessageProvider implements com.google.android.exoplayer2.util.ErrorMessageProvider<ExoPlaybackException> {

        @Override
        public Pair<Integer, String> getErrorMessage(ExoPlaybackException e) {
            String errorString = getString(R.string.error_generic);
            if (e.type == ExoPlaybackException.TYPE_RENDERER) {
                Exception cause = e.getRendererException();
                if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                    MediaCodecRenderer.DecoderInitializationException decoderInitializationException =
                            (MediaCodecRenderer.DecoderInitializationException) cause;
                    if (decoderInitializationException.codecInfo == null) {
                        if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                            errorString = getString(R.string.error_querying_decoders);
                        } else if (decoderInitializationException.secureDecoderRequired) {
                            errorString =
                                    getString(
                                            R.string.error_no_secure_decoder, decoderInitializationException.mimeType);
                        } else {
                            errorString =
                                    getString(R.string.error_no_decoder, decoderInitializationException.mimeType);
                        }
                    } else {
                        errorString =
                                getString(
                                        R.string.error_instantiating_decoder,
                                        decoderInitializationException.codecInfo.name);
                    }
                }
            }
            return Pair.create(0, errorString);
        }
    }

    /**
     * Used only when Utils.useAppDataSource() is true; otherwise initializePlayer builds a default
     * factory.
     */
    private DataSource.Factory getDataSourceFactory() {
        return QuickPlayerApp.getInstance().buildDataSourceFactory();
    }
}
