/*
 * Starts the VLC live screen and the ExoPlayer and VLC on-demand players under Robolectric, each
 * checked on what it plays and shows. vodIntent builds the extras the on-demand screens read, and
 * its "movie" value sets the seek step: 10 s for "movie" and 120 s for "onDemand". The ExoPlayer
 * tests seek the player directly, then press the forward and rewind buttons, idling the main
 * looper between presses. One test replays the lifecycle to check that a new player takes over.
 */
package com.britetro.gogotv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.britetro.gogotv.activities.LiveActivityVlc;
import com.britetro.gogotv.activities.VodActivity;
import com.britetro.gogotv.activities.VodVlcActivity;
import com.britetro.gogotv.database.AppDatabase;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.videolan.libvlc.MediaPlayer;

import java.util.Arrays;

import packages.PackageRepository;
import xtream.model.LiveCategory;

/**
 * The live screen on VLC and the two VOD players.
 */
public class PlayersTest extends AppTest {
    /**
     * The "movie" extra carries the playback type, not a title; the title travels under "name".
     */
    private Intent vodIntent(Class<?> player, String type) {
        return new Intent(RuntimeEnvironment.getApplication(), player)
                .putExtra("movie", type)
                .putExtra("name", "Desert Run")
                .putExtra("image", portal.getBaseUrl() + "images/501.jpg")
                .putExtra("link", portal.getBaseUrl() + "movie/501.mp4?token=tok42");
    }

    @Test
    public void vlcLiveScreenListsTheChannelsAndPlaysTheChosenOneThroughVlc() throws Exception {
        storeLogin();
        new PackageRepository(AppDatabase.getInstance(RuntimeEnvironment.getApplication())).saveCategories(Arrays.asList(
                new LiveCategory("1", "News"), new LiveCategory("2", "Sports")));
        LiveActivityVlc live = Robolectric.buildActivity(LiveActivityVlc.class).setup().get();
        ListView channels = live.findViewById(R.id.channels_rv);
        waitUntil(() -> channels.getCount() == 2);
        // The category list holds one row more than the two saved categories.
        assertEquals(3, ((ListView) live.findViewById(R.id.packages_rv)).getCount());

        // Row 1 is stream 102, and its tokenised link must reach the VLC player.
        channels.performItemClick(null, 1, 1);
        MediaPlayer player = field(live, "mediaPlayer");
        assertTrue(player.isPlaying());
        assertEquals(portal.getBaseUrl() + "live/102/mono.m3u8?token=tok42", player.getMedia().getUri().toString());
    }

    @Test
    public void vodPlayerPlaysTheLinkShowsTheNameAndSeeksTenSecondsForAMovie() throws Exception {
        ActivityController<VodActivity> screen = Robolectric.buildActivity(VodActivity.class, vodIntent(VodActivity.class, "movie")).setup();
        VodActivity vod = screen.get();
        PlayerView playerView = vod.findViewById(R.id.activity_video_player_view);
        Player player = playerView.getPlayer();
        assertEquals(portal.getBaseUrl() + "movie/501.mp4?token=tok42", player.getCurrentMediaItem().playbackProperties.uri.toString());
        assertEquals("Desert Run", ((TextView) vod.findViewById(R.id.movie_name)).getText().toString());

        // Starting from 60 s, forward adds 10 s to reach 70 000 ms, and rewind returns to 60 000.
        player.seekTo(60000);
        vod.findViewById(R.id.btn_ffwd).performClick();
        assertEquals(70000, player.getCurrentPosition());
        idleMainLooper();
        vod.findViewById(R.id.btn_rew).performClick();
        assertEquals(60000, player.getCurrentPosition());

        idleMainLooper();
        vod.findViewById(R.id.change_size).performClick();
        // On this player, the first change_size click gives FIXED_WIDTH.
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH, playerView.getResizeMode());
        // Without loaded tracks there is nothing to choose.
        assertFalse(vod.findViewById(R.id.select_tracks_button).isEnabled());

        // Leaving releases the player; coming back plays the link on a new one that seeks.
        screen.pause().stop().restart().start().resume();
        Player again = playerView.getPlayer();
        assertEquals(portal.getBaseUrl() + "movie/501.mp4?token=tok42", again.getCurrentMediaItem().playbackProperties.uri.toString());
        idleMainLooper();
        vod.findViewById(R.id.btn_ffwd).performClick();
        // The new player starts at 0, so one forward step lands on 10 000 ms, which shows it got
        // the movie step.
        assertEquals(10000, again.getCurrentPosition());
    }

    @Test
    public void onDemandSeeksTwoMinutesAndRewindsOnlyPastTheStep() throws Exception {
        VodActivity vod = Robolectric.buildActivity(VodActivity.class, vodIntent(VodActivity.class, "onDemand")).setup().get();
        Player player = ((PlayerView) vod.findViewById(R.id.activity_video_player_view)).getPlayer();
        // At 100 s, rewinding by the 120 s step would pass zero, so the position stays 100 000.
        player.seekTo(100000);
        vod.findViewById(R.id.btn_rew).performClick();
        assertEquals(100000, player.getCurrentPosition());
        idleMainLooper();
        // Forward adds 120 s, giving 220 000. Rewind is then allowed and returns to 100 000.
        vod.findViewById(R.id.btn_ffwd).performClick();
        assertEquals(220000, player.getCurrentPosition());
        idleMainLooper();
        vod.findViewById(R.id.btn_rew).performClick();
        assertEquals(100000, player.getCurrentPosition());
    }

    @Test
    public void vlcVodPlayerPlaysTheLinkAndShowsTheName() throws Exception {
        VodVlcActivity vod = Robolectric.buildActivity(VodVlcActivity.class, vodIntent(VodVlcActivity.class, "movie")).setup().get();
        MediaPlayer player = field(vod, "mediaPlayer");
        assertTrue(player.isPlaying());
        assertEquals(portal.getBaseUrl() + "movie/501.mp4?token=tok42", player.getMedia().getUri().toString());
        assertEquals("Desert Run", ((TextView) vod.findViewById(R.id.movie_name)).getText().toString());
    }
}
