/*
 * Drives LiveActivity on ExoPlayer under Robolectric against the shared test portal, with three
 * saved categories and the default time zone pinned to UTC. Every test starts from openLiveTv,
 * which saves the categories, builds the activity and waits until the first category's two
 * channels are listed and a media item is loaded. The helpers read view text, send key-down
 * events, fire the channel long-press listener directly and fill whichever password dialog is
 * latest. The tests then check behaviour only through views, preferences, database rows, toasts
 * and started intents.
 */
package com.britetro.gogotv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.britetro.gogotv.activities.LiveActivity;
import com.britetro.gogotv.activities.VodActivity;
import com.britetro.gogotv.database.AppDatabase;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.TimeZone;

import packages.PackageRepository;
import xtream.model.LiveCategory;
import xtream.model.LiveStream;

/**
 * The live screen on ExoPlayer, and the rules it rests on: zapping, channel numbers, search,
 * favourites, parental locks, catch-up and Back.
 */
public class LiveActivityTest extends AppTest {
    /**
     * The controller is kept, not only the activity, so the archive test can replay pause, stop,
     * restart, start and resume after setup.
     */
    private ActivityController<LiveActivity> screen;
    private LiveActivity live;
    private ListView channels;
    private ListView categories;

    @Before
    public void openLiveTv() throws Exception {
        // Login and categories must be stored before buildActivity(...).setup() runs create, start
        // and resume, because the first assertions read the loaded lists straight after setup.
        storeLogin();
        // What the home screen saves before it opens the live screen.
        new PackageRepository(AppDatabase.getInstance(RuntimeEnvironment.getApplication())).saveCategories(Arrays.asList(
                new LiveCategory("1", "News"), new LiveCategory("2", "Sports"), new LiveCategory("3", "Kids")));
        // The EPG time assertion "07:00 - 08:30" depends on this zone, and any other default would
        // shift the formatted times.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        screen = Robolectric.buildActivity(LiveActivity.class).setup();
        live = screen.get();
        channels = live.findViewById(R.id.channels_rv);
        categories = live.findViewById(R.id.packages_rv);
        // Both conditions are awaited because the channel list and the player fill in at different
        // times, and every test assumes channel 0 (stream 101) is already playing.
        waitUntil(() -> channels.getCount() == 2 && playing() != null);
    }

    /**
     * Returns null while the view has no player or the player has no current item, so waitUntil
     * can poll it without throwing; otherwise returns the item's URI as text.
     */
    private String playing() {
        PlayerView playerView = live.findViewById(R.id.player_view);
        return playerView.getPlayer() == null || playerView.getPlayer().getCurrentMediaItem() == null
                ? null : playerView.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString();
    }

    private String text(int id) {
        return ((TextView) live.findViewById(id)).getText().toString();
    }

    /**
     * Only ACTION_DOWN is dispatched, so every key test exercises the screen's down handling
     * alone.
     */
    private void key(int keyCode) {
        live.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    /**
     * The listener is called directly with a null view and an id equal to the position; this shows
     * the channel action buttons that the tests then read through field.
     */
    private void longPressChannel(int position) {
        channels.getOnItemLongClickListener().onItemLongClick(channels, null, position, position);
    }

    /**
     * With one string, the password is entered through enter_password; with two, password and
     * confirmation go through save_password. The dialog is returned so callers can check whether
     * it closed, and failed attempts leave the same dialog as the latest one.
     */
    private AlertDialog enterInDialog(String... passwords) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.password)).setText(passwords[0]);
        if (passwords.length > 1) {
            ((EditText) dialog.findViewById(R.id.confirm_password)).setText(passwords[1]);
            dialog.findViewById(R.id.save_password).performClick();
        } else {
            dialog.findViewById(R.id.enter_password).performClick();
        }
        return dialog;
    }

    @Test
    public void savedCategoriesListAndTheFirstChannelPlaysWithItsInfoAndEpg() throws Exception {
        // Four rows are expected: the three saved categories plus "Favorites", which sits at
        // position 0.
        assertEquals(4, categories.getCount());
        assertEquals("Favorites", ((LiveCategory) categories.getItemAtPosition(0)).getCategoryName());
        // The playing URL is the stream link with the login token appended, for example
        // live/101/mono.m3u8?token=tok42.
        assertEquals(portal.getBaseUrl() + "live/101/mono.m3u8?token=tok42", playing());
        assertEquals("001", text(R.id.current_channel_number));
        assertEquals("World News", text(R.id.current_channel_name));
        assertEquals("News", text(R.id.current_program));
        // The archive button shows for channel 101, which the archive test later clicks.
        assertEquals(View.VISIBLE, live.findViewById(R.id.tv_archive).getVisibility());

        // The EPG loads 1.5 s after the channel info; 08:00 in Berlin is 07:00 UTC.
        shadowOf(live.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // idleFor only lets the delayed EPG request start; the reply arrives asynchronously, so
        // the title is awaited.
        waitUntil(() -> "Morning Briefing".equals(text(R.id.epg_title)));
        assertEquals("Headlines from around the world.", text(R.id.epg_description));
        assertEquals("07:00 - 08:30", text(R.id.epg_time));

        // A favourite that the portal no longer lists plays without EPG: the portal answers 404.
        LiveStream gone = new LiveStream();
        gone.streamId = 999;
        gone.name = "Closed Channel";
        gone.tvArchive = 0;
        gone.streamUrl = portal.getBaseUrl() + "live/999/mono.m3u8";
        AppDatabase.getInstance(live).favoriteDao().insertChannel(gone);
        // Position 0 is Favorites, so its first row is the favourite just inserted, not World
        // News.
        categories.performItemClick(null, 0, 0);
        channels.performItemClick(null, 0, 0);
        assertEquals("Closed Channel", text(R.id.current_channel_name));
        // These three steps let the delayed EPG request fire, give the 404 a second to come back
        // and run its callback. The empty title then reflects a finished failure, not a request
        // that is still pending.
        shadowOf(live.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Thread.sleep(1000);
        shadowOf(live.getMainLooper()).idle();
        assertEquals("", text(R.id.epg_title));
    }

    @Test
    public void upAndDownZapWithWrapAroundAndTypedDigitsSwitchChannel() throws Exception {
        // Down moves from position 0 to position 1, which is the last of the two channels.
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals("Business Today", text(R.id.current_channel_name));
        assertEquals(portal.getBaseUrl() + "live/102/mono.m3u8?token=tok42", playing());
        key(KeyEvent.KEYCODE_DPAD_UP);
        assertEquals("World News", text(R.id.current_channel_name));
        // Up from position 0 wraps to the last channel, position 1.
        key(KeyEvent.KEYCODE_DPAD_UP);
        assertEquals("Business Today", text(R.id.current_channel_name));
        // The zap also stores the new position in preferences under selectedChannelPosition.
        assertEquals(1, preferences.getInt("selectedChannelPosition", -1));

        // The typed digit is echoed at once. After 5 s with no further key it switches to channel
        // 001 and hides the echo.
        key(KeyEvent.KEYCODE_1);
        assertEquals("1", text(R.id.search_key));
        shadowOf(live.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("World News", text(R.id.current_channel_name));
        assertEquals(View.GONE, live.findViewById(R.id.search_key).getVisibility());

        // Channel 9 is past the two listed channels, so the echo shows the not-found text instead
        // of the number.
        key(KeyEvent.KEYCODE_9);
        assertEquals("No exist data", text(R.id.search_key));
        // A number past the end is dropped, so the next digits start a new one.
        for (int digit = 0; digit < 10; digit++) {
            key(KeyEvent.KEYCODE_9);
        }
        // After the overlong number is dropped, 0 starts a fresh entry, so the echo reads "0"
        // rather than a long string of nines.
        key(KeyEvent.KEYCODE_0);
        assertEquals("0", text(R.id.search_key));
        shadowOf(live.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // Appended 1.5 s after the 0, giving "02", which names channel 2 once it is accepted.
        key(KeyEvent.KEYCODE_2);
        assertEquals("02", text(R.id.search_key));
        // The count starts again with each digit: 2.5 s after the last one nothing has switched.
        shadowOf(live.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(View.VISIBLE, live.findViewById(R.id.search_key).getVisibility());
        assertEquals("World News", text(R.id.current_channel_name));
        // This is 4.5 s after the last digit, so the switch happens somewhere between 2.5 s and
        // 4.5 s after it. Here it selects position 1, Business Today.
        shadowOf(live.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Business Today", text(R.id.current_channel_name));
    }

    @Test
    public void searchStartsAtThreeLettersAndClearingItReloadsTheCategory() throws Exception {
        live.findViewById(R.id.search_button).performClick();
        SearchView search = live.findViewById(R.id.search_view);
        assertEquals(View.VISIBLE, search.getVisibility());
        // Two letters do not filter: after 500 ms the list still holds both channels.
        search.setQuery("sp", false);
        shadowOf(live.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(2, channels.getCount());
        // At three letters the filtered result arrives asynchronously, hence the wait for a single
        // row.
        search.setQuery("spo", false);
        waitUntil(() -> channels.getCount() == 1);
        // An empty query reloads the current category, so both channels come back.
        search.setQuery("", false);
        waitUntil(() -> channels.getCount() == 2);

        // Back closes the search, then the menu, then the screen.
        live.findViewById(R.id.menu_layout).setVisibility(View.VISIBLE);
        key(KeyEvent.KEYCODE_BACK);
        assertEquals(View.GONE, search.getVisibility());
        key(KeyEvent.KEYCODE_BACK);
        assertEquals(View.GONE, live.findViewById(R.id.menu_layout).getVisibility());
        assertFalse(live.isFinishing());
        key(KeyEvent.KEYCODE_BACK);
        assertTrue(live.isFinishing());
    }

    @Test
    public void longPressAddsAndRemovesAFavouriteShownInCategoryZero() throws Exception {
        // Row 0 is World News, stream 101, whose favourite state the button text reflects.
        longPressChannel(0);
        Button favorite = field(live, "favoriteButton");
        assertEquals("Add to favourites", favorite.getText().toString());
        favorite.performClick();
        // One click inserts exactly one favourites row for stream 101.
        assertEquals(1, AppDatabase.getInstance(live).favoriteDao().countChannel(101));

        // Category 0 is Favorites, so after the insert it lists only the new favourite.
        categories.performItemClick(null, 0, 0);
        assertEquals(1, channels.getCount());
        assertEquals("World News", ((xtream.model.LiveStream) channels.getItemAtPosition(0)).getName());

        // The same button now reads "Remove from favourites", and clicking it deletes the row
        // again.
        longPressChannel(0);
        assertEquals("Remove from favourites", favorite.getText().toString());
        favorite.performClick();
        assertEquals(0, AppDatabase.getInstance(live).favoriteDao().countChannel(101));
    }

    @Test
    public void locksNeedAPasswordWhichIsCreatedCheckedAndRefusedWhenWrong() throws Exception {
        // Row 1 is stream 102, Business Today, the channel that gets locked.
        longPressChannel(1);
        Button lock = field(live, "channelLockButton");
        // With no stored password, the first lock press opens the create-password dialog instead
        // of locking.
        lock.performClick();
        // The checks run in order: a mismatch is refused first, then a four-character password is
        // refused even when both entries match.
        enterInDialog("12345", "12346");
        assertEquals("Both passwords must be the same", ShadowToast.getTextOfLatestToast());
        AlertDialog create = enterInDialog("1234", "1234");
        assertEquals("The password needs at least 5 characters", ShadowToast.getTextOfLatestToast());
        enterInDialog("12345", "12345");
        // The same dialog stays open through both refusals and closes only when a valid password
        // is saved.
        assertFalse(create.isShowing());
        assertEquals("12345", preferences.getString("user_password", ""));

        // Now that a password exists, a second press locks at once. The lock row is keyed by the
        // stream id as a string and by type 1, which marks a channel.
        lock.performClick();
        assertEquals(1, AppDatabase.getInstance(live).lockDao().getLockCount("102", 1));
        // Clicking a locked channel asks for the password. The wrong one leaves stream 101 playing
        // and the right one switches to 102.
        channels.performItemClick(null, 1, 1);
        enterInDialog("00000");
        assertEquals("Wrong Password", ShadowToast.getTextOfLatestToast());
        assertEquals(portal.getBaseUrl() + "live/101/mono.m3u8?token=tok42", playing());
        channels.performItemClick(null, 1, 1);
        enterInDialog("12345");
        assertEquals(portal.getBaseUrl() + "live/102/mono.m3u8?token=tok42", playing());

        // The button label turns to "Unlock", and unlocking also needs the password before the
        // lock row is removed.
        longPressChannel(1);
        assertEquals("Unlock", lock.getText().toString());
        lock.performClick();
        enterInDialog("12345");
        assertEquals(0, AppDatabase.getInstance(live).lockDao().getLockCount("102", 1));

        // A locked category opens only with the password.
        categories.getOnItemLongClickListener().onItemLongClick(categories, null, 2, 2);
        ((Button) field(live, "categoryLockButton")).performClick();
        assertEquals(1, AppDatabase.getInstance(live).lockDao().getLockCount("2", 2));
        categories.performItemClick(null, 2, 2);
        enterInDialog("54321");
        assertEquals("Wrong Password", ShadowToast.getTextOfLatestToast());
        // The wrong password keeps the previous category's two channels listed.
        assertEquals(2, channels.getCount());
        categories.performItemClick(null, 2, 2);
        enterInDialog("12345");
        // The Sports channels load asynchronously after the right password, so the three rows are
        // awaited.
        waitUntil(() -> channels.getCount() == 3);
    }

    @Test
    public void tvArchiveOpensTheVodPlayerOnTheCatchUpLinkAndAspectCycles() throws Exception {
        // The catch-up start is expected one day, 86400 s, before now, in epoch seconds.
        long start = System.currentTimeMillis() / 1000 - 86400;
        live.findViewById(R.id.tv_archive).performClick();
        Intent archive = shadowOf(live).getNextStartedActivity();
        assertEquals(VodActivity.class.getName(), archive.getComponent().getClassName());
        assertEquals("onDemand", archive.getStringExtra("movie"));
        assertEquals("World News", archive.getStringExtra("name"));
        String link = archive.getStringExtra("link");
        String prefix = portal.getBaseUrl() + "live/101/mono-";
        // The link must read prefix, then the start second, then the duration 86400 and the token.
        // For example, a start of 1700000000 gives
        // live/101/mono-1700000000-86400.m3u8?token=tok42.
        assertTrue(link, link.startsWith(prefix) && link.endsWith("-86400.m3u8?token=tok42"));
        // The start is cut out between the prefix and "-86400.". A gap of less than 60 s tolerates
        // the seconds that pass between computing start and the click.
        long linkStart = Long.parseLong(link.substring(prefix.length(), link.indexOf("-86400.")));
        assertTrue(Math.abs(linkStart - start) < 60);

        PlayerView playerView = live.findViewById(R.id.player_view);
        // The first resize mode is FILL, and each change_size click steps it on: FILL, then ZOOM,
        // then FIT.
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, playerView.getResizeMode());
        // The looper is idled before each click so that anything posted by the previous step has
        // run.
        shadowOf(live.getMainLooper()).idle();
        live.findViewById(R.id.change_size).performClick();
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_ZOOM, playerView.getResizeMode());
        shadowOf(live.getMainLooper()).idle();
        live.findViewById(R.id.change_size).performClick();
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIT, playerView.getResizeMode());
        assertNotEquals(null, playing());

        // Back from the archive player, the live channel plays again on a new player.
        screen.pause().stop().restart().start().resume();
        assertNotEquals(null, field(live, "exoPlayer"));
        assertEquals(field(live, "exoPlayer"), playerView.getPlayer());
        assertEquals(portal.getBaseUrl() + "live/101/mono.m3u8?token=tok42", playing());
    }
}
