package com.britetro.gogotv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.britetro.gogotv.activities.MovieDetailsActivity;
import com.britetro.gogotv.activities.SeriesDetailsActivity;
import com.britetro.gogotv.activities.VodActivity;
import com.britetro.gogotv.activities.VodVlcActivity;
import com.britetro.gogotv.database.AppDatabase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import xtream.model.SeriesInfo;
import xtream.model.VodItem;

/**
 * The movie and series details, their favourites and the player they open.
 */
public class DetailsTest extends AppTest {
    private MovieDetailsActivity openMovie(int streamId) {
        storeLogin();
        VodItem movie = new VodItem();
        movie.streamId = streamId;
        return Robolectric.buildActivity(MovieDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", movie)).setup().get();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void movieDetailsFillFromTheVodInfoAndPlayOpensTheChosenPlayer() throws Exception {
        MovieDetailsActivity details = openMovie(501);
        waitUntil(() -> "Desert Run".equals(text(details, R.id.md_movie_name)));
        assertEquals("12+", text(details, R.id.md_movie_age));
        assertEquals("Ana Reyes, Tom Hale", text(details, R.id.md_movie_cast));
        assertEquals("Mia Stone", text(details, R.id.md_movie_director));
        assertEquals("Action", text(details, R.id.md_movie_genre));
        assertEquals("Two couriers race across the desert.", text(details, R.id.md_movie_plot));
        assertEquals("2021", text(details, R.id.md_movie_year));
        assertEquals(3.7f, ((RatingBar) details.findViewById(R.id.md_movie_rating)).getRating(), 0.01f);

        assertEquals("Add to favourites", text(details, R.id.md_fav_btn));
        details.findViewById(R.id.md_fav_btn).performClick();
        assertEquals("Remove from favourites", text(details, R.id.md_fav_btn));
        assertEquals(1, AppDatabase.getInstance(details).favoriteDao().countMovie(501));
        idleMainLooper();
        details.findViewById(R.id.md_fav_btn).performClick();
        assertEquals("Add to favourites", text(details, R.id.md_fav_btn));
        assertEquals(0, AppDatabase.getInstance(details).favoriteDao().countMovie(501));

        idleMainLooper();
        details.findViewById(R.id.md_play_btn).performClick();
        Intent play = shadowOf(details).getNextStartedActivity();
        assertEquals(VodActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("movie", play.getStringExtra("movie"));
        assertEquals("Desert Run", play.getStringExtra("name"));
        assertEquals(portal.getBaseUrl() + "images/501.jpg", play.getStringExtra("image"));
        assertEquals(portal.getBaseUrl() + "movie/501.mp4?token=tok42", play.getStringExtra("link"));

        preferences.edit().putInt("movies_player", 0).apply();
        idleMainLooper();
        details.findViewById(R.id.md_play_btn).performClick();
        assertEquals(VodVlcActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedMovieInfoRequestShowsTheToast() throws Exception {
        openMovie(999);
        waitUntil(() -> "Failed to load the movie info".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void seriesDetailsListSeasonsAndEpisodesAndAnEpisodeOpensTheChosenPlayer() throws Exception {
        storeLogin();
        SeriesInfo series = new SeriesInfo();
        series.seriesId = 601;
        SeriesDetailsActivity details = Robolectric.buildActivity(SeriesDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SeriesDetailsActivity.class).putExtra("series", series)).setup().get();
        ListView seasons = details.findViewById(R.id.seasons_list);
        ListView episodes = details.findViewById(R.id.episodes_list);
        waitUntil(() -> seasons.getCount() == 2);
        assertEquals("The Long Road", text(details, R.id.md_movie_name));
        assertEquals("Drama", text(details, R.id.md_movie_genre));
        assertEquals("2020", text(details, R.id.md_movie_year));
        assertEquals(4.2f, ((RatingBar) details.findViewById(R.id.md_movie_rating)).getRating(), 0.01f);
        assertEquals(2, episodes.getCount());
        assertEquals(View.GONE, details.findViewById(R.id.progressBar).getVisibility());

        seasons.performItemClick(null, 1, 1);
        assertEquals(1, episodes.getCount());
        episodes.performItemClick(null, 0, 0);
        Intent play = shadowOf(details).getNextStartedActivity();
        assertEquals(VodActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("The Long Road   Drought 1", play.getStringExtra("name"));
        assertEquals("series", play.getStringExtra("movie"));
        assertEquals(portal.getBaseUrl() + "series/601/2/1.mp4?token=tok42", play.getStringExtra("link"));

        preferences.edit().putInt("series_player", 0).apply();
        episodes.performItemClick(null, 0, 0);
        assertEquals(VodVlcActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        details.findViewById(R.id.md_fav_btn).performClick();
        assertEquals("Remove from favourites", text(details, R.id.md_fav_btn));
        assertEquals(1, AppDatabase.getInstance(details).favoriteDao().countSeries(601));
    }
}
