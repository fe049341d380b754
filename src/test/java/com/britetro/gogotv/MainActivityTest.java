/*
 * Drives MainActivity under Robolectric. Each test calls launch, which stores the login, builds
 * the activity through setup and keeps the controller in home so a test can replay the lifecycle.
 * The tests check the expiry label, the message box, the latest row and its trailer player, the
 * sliding sidebar, Back, and the activities the section entries start. nextStarted waits for the
 * started intent because a section only starts its screen after its categories are saved, and the
 * saved categories are then read back through the database. One test points ApiClient at a second
 * PortalServer and stops that server in finally.
 */
package com.britetro.gogotv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.britetro.gogotv.activities.LiveActivity;
import com.britetro.gogotv.activities.LiveActivityVlc;
import com.britetro.gogotv.activities.MainActivity;
import com.britetro.gogotv.activities.SeriesDetailsActivity;
import com.britetro.gogotv.activities.SettingsActivity;
import com.britetro.gogotv.activities.StreamsActivity;
import com.britetro.gogotv.adapter.MovieAdapter;
import com.britetro.gogotv.database.AppDatabase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.videolan.libvlc.MediaPlayer;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import api.ApiClient;
import portal.PortalServer;
import xtream.model.LiveCategory;
import xtream.model.SeriesInfo;

/**
 * The home screen, and the sections it opens after saving their categories.
 */
public class MainActivityTest extends AppTest {
    private ActivityController<MainActivity> home;

    private MainActivity launch() {
        storeLogin();
        home = Robolectric.buildActivity(MainActivity.class).setup();
        return home.get();
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * A one-element array carries the intent out of the lambda, which may not assign a local.
     * getNextStartedActivity hands each intent out once, so the first non-null poll must be kept.
     */
    private static Intent nextStarted(MainActivity main) throws InterruptedException {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * Reduces saved categories to their ids so the saved order can be compared with a list
     * literal.
     */
    private static <T extends LiveCategory> List<String> ids(List<T> categories) {
        return categories.stream().map(LiveCategory::getCategoryId).collect(Collectors.toList());
    }

    /**
     * Frames as the host draws them: the pane slides one step per frame.
     */
    private static void settle(SlidingPaneLayout pane) {
        // Sixty 16 ms frames give the pane about 960 ms to finish sliding. Each frame runs what
        // the pane's looper has due, then lets it compute its next scroll step.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(pane.getHandler().getLooper()).idleFor(Duration.ofMillis(16));
            pane.computeScroll();
        }
    }

    private AppDatabase database() {
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void homeShowsExpiryMessageAndLatestRowAndPlaysTheFirstTrailer() throws Exception {
        MainActivity main = launch();
        assertEquals("Expire in:\nUnlimited", text(main, R.id.account_valid));
        assertEquals(View.VISIBLE, main.findViewById(R.id.messages_layout).getVisibility());
        assertEquals("Welcome to GoGo TV", text(main, R.id.messages_txt_view));

        RecyclerView row = main.findViewById(R.id.rv_latest_movies);
        // The row's adapter is set asynchronously and must end up with five posters.
        waitUntil(() -> row.getAdapter() != null && row.getAdapter().getItemCount() == 5);
        assertEquals("Happy Days Again", ((MovieAdapter) field(main, "movieAdapter")).getItem(0).getName());
        MediaPlayer player = field(main, "mediaPlayer");
        assertTrue(player.isPlaying());
        // The trailer URL carries the login token just as stream links do.
        assertEquals(portal.getBaseUrl() + "trailers/501.mp4?token=tok42", player.getMedia().getUri().toString());
        // Coming back to the screen plays the trailer again, on a player that replaces the old one.
        home.pause().stop().restart().start().resume();
        MediaPlayer again = field(main, "mediaPlayer");
        // After the lifecycle replay, the old player must be released and a different, playing one
        // stored in mediaPlayer.
        assertTrue(player.isReleased());
        assertTrue(again.isPlaying());

        // The fourth poster of the row is the first series.
        row.scrollToPosition(3);
        // RecyclerView binds holders only near the visible range, so the holder is awaited after
        // scrolling.
        waitUntil(() -> row.findViewHolderForAdapterPosition(3) != null);
        row.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(SeriesDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Planet Oceans", details.<SeriesInfo>getParcelableExtra("series").getName());
    }

    @Test
    public void homeOfAPortalWithoutTrailersShowsTheRowAndPlaysNothing() throws Exception {
        // The second portal is built from portal-no-trailers.json, and ApiClient is pointed at it
        // before launch so the home screen talks to it.
        PortalServer bare = new PortalServer(0, "/portal-no-trailers.json");
        ApiClient.setBaseUrl(bare.getBaseUrl());
        try {
            MainActivity main = launch();
            RecyclerView row = main.findViewById(R.id.rv_latest_movies);
            waitUntil(() -> row.getAdapter() != null);
            assertEquals(0, row.getAdapter().getItemCount());
            // With no trailers, no player is created at all, so the field stays null rather than
            // holding an idle player.
            assertNull(field(main, "mediaPlayer"));
        } finally {
            bare.stop();
        }
    }

    @Test
    public void sidebarFocusOpensThePaneAndBackAsksBeforeClosing() {
        MainActivity main = launch();
        SlidingPaneLayout pane = main.findViewById(R.id.sliding_pane);
        View live = main.findViewById(R.id.lil_live);
        // The focus listener is called directly, and settle lets the slide finish before isOpen is
        // checked; losing focus closes the pane again.
        live.getOnFocusChangeListener().onFocusChange(live, true);
        settle(pane);
        assertTrue(pane.isOpen());
        live.getOnFocusChangeListener().onFocusChange(live, false);
        settle(pane);
        assertFalse(pane.isOpen());

        // Back does not finish right away: it shows a dialog, and only its yes button finishes the
        // activity.
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(main.isFinishing());
        dialog.findViewById(R.id.yes_button).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void expiryLabelShowsUnlimitedTheDateOrTheDaysLeft() {
        MainActivity main = launch();
        long now = System.currentTimeMillis() / 1000;
        // exp_date_long holds epoch seconds. Thirty days ahead, the label shows the stored
        // exp_date text.
        preferences.edit().putString("exp_date", "2031/03/04").putString("exp_date_long", String.valueOf(now + 30 * 86400)).apply();
        main.updateExpiry();
        assertEquals("Expire in:\n 2031/03/04", text(main, R.id.account_valid));
        // Three days and 600 s ahead, the label counts days instead. The 600 s margin keeps the
        // time left above three whole days while the test runs.
        preferences.edit().putString("exp_date_long", String.valueOf(now + 3 * 86400 + 600)).apply();
        main.updateExpiry();
        assertEquals("Expire in:\n 3 days", text(main, R.id.account_valid));
        // An exp_date of "Forever" shows Unlimited, even though exp_date_long still holds a date
        // in the future.
        preferences.edit().putString("exp_date", "Forever").apply();
        main.updateExpiry();
        assertEquals("Expire in:\nUnlimited", text(main, R.id.account_valid));
    }

    @Test
    public void liveSavesTheCategoriesThenOpensThePlayerScreenChosenInSettings() throws Exception {
        MainActivity main = launch();
        main.findViewById(R.id.lil_live).performClick();
        assertEquals(LiveActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // The saved live categories are the portal's 1, 2 and 3 led by an extra id "0".
        assertEquals(List.of("0", "1", "2", "3"), ids(database().categoryDao().getLiveCategories()));

        // With no live_player stored, the entry opens LiveActivity; storing 0 switches it to
        // LiveActivityVlc.
        preferences.edit().putInt("live_player", 0).apply();
        // The looper is idled so the first click's work is finished before the entry is clicked
        // again.
        shadowOf(main.getMainLooper()).idle();
        main.findViewById(R.id.lil_live).performClick();
        assertEquals(LiveActivityVlc.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void moviesAndSeriesSaveTheirCategoriesThenOpenTheStreamsScreen() throws Exception {
        MainActivity main = launch();
        main.findViewById(R.id.lil_movies).performClick();
        Intent movies = nextStarted(main);
        assertEquals(StreamsActivity.class.getName(), movies.getComponent().getClassName());
        assertEquals("movie", movies.getStringExtra("id"));
        // Movie categories are saved as 0, 10 and 11, and the intent's id extra tells
        // StreamsActivity which section to show.
        assertEquals(List.of("0", "10", "11"), ids(database().categoryDao().getVodCategories()));

        shadowOf(main.getMainLooper()).idle();
        main.findViewById(R.id.lil_series).performClick();
        Intent series = nextStarted(main);
        assertEquals("series", series.getStringExtra("id"));
        assertEquals(List.of("0", "20", "21"), ids(database().categoryDao().getSeriesCategories()));
    }

    @Test
    public void settingsEntryOpensTheSettings() {
        MainActivity main = launch();
        main.findViewById(R.id.lil_settings).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
