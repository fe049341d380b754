/*
 * Opens StreamsActivity for movies or series after saving category lists to the app database. It
 * then checks the row of category buttons, the poster grid, search and favourites as a viewer
 * would use them. The buttons form a RadioGroup whose first child is Favourites, followed by one
 * button per saved category. Grid items are read back through PosterAdapter, and a click on a
 * poster is checked through the intent it starts.
 */
package com.britetro.gogotv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.britetro.gogotv.activities.MovieDetailsActivity;
import com.britetro.gogotv.activities.SeriesDetailsActivity;
import com.britetro.gogotv.activities.StreamsActivity;
import com.britetro.gogotv.adapter.PosterAdapter;
import com.britetro.gogotv.database.AppDatabase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import movies.MovieRepository;
import series.SeriesRepository;
import xtream.model.SeriesCategory;
import xtream.model.SeriesInfo;
import xtream.model.VodCategory;
import xtream.model.VodItem;

/**
 * The movies and series grids with their category buttons, search and favourites.
 */
public class StreamsTest extends AppTest {
    /**
     * Stores a login first, then passes "movie" or "series" as the id extra, which decides which
     * grid the activity shows.
     */
    private StreamsActivity open(String id) {
        storeLogin();
        return Robolectric.buildActivity(StreamsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StreamsActivity.class).putExtra("id", id)).setup().get();
    }

    /**
     * Grid items are VodItem for movies and SeriesInfo otherwise; an item of any other type would
     * fail the cast.
     */
    private static String name(RecyclerView grid, int position) {
        Object item = ((PosterAdapter<?>) grid.getAdapter()).getItem(position);
        return item instanceof VodItem ? ((VodItem) item).getName() : ((SeriesInfo) item).getName();
    }

    private AppDatabase database() {
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void moviesGridHasACategoryButtonEachSearchesFromThreeLettersAndOpensDetails() throws Exception {
        // Two categories make three buttons, with Favourites first. The grid is expected to open
        // on the first category, checked as id 1, with two movies.
        new MovieRepository(database()).saveCategories(Arrays.asList(new VodCategory("10", "Action"), new VodCategory("11", "Comedy")));
        StreamsActivity streams = open("movie");
        RadioGroup buttons = streams.findViewById(R.id.pac_content);
        RecyclerView grid = streams.findViewById(R.id.rv_movies);
        waitUntil(() -> buttons.getChildCount() == 3 && grid.getAdapter().getItemCount() == 2);
        settle();
        assertEquals("Favorites", ((RadioButton) buttons.getChildAt(0)).getText().toString());
        assertEquals(1, buttons.getCheckedRadioButtonId());
        assertEquals("Desert Run", name(grid, 0));

        // Category "0" is the local list of favourite movies.
        VodItem favorite = new VodItem();
        favorite.streamId = 503;
        favorite.name = "Happy Days Again";
        database().favoriteDao().insertMovie(favorite);
        // The favourite was inserted after the activity opened, yet the click shows it at once. So
        // the favourites are read again on each click, with no wait.
        buttons.getChildAt(0).performClick();
        assertEquals(1, grid.getAdapter().getItemCount());

        // Lets the RecyclerView lay out its rows, because findViewByPosition gives null for a row
        // that has not been laid out yet.
        shadowOf(streams.getMainLooper()).idle();
        grid.getLayoutManager().findViewByPosition(0).performClick();
        Intent details = shadowOf(streams).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The clicked movie travels whole as the parcelable "movie" extra, keeping its stream id.
        assertEquals(Integer.valueOf(503), details.<VodItem>getParcelableExtra("movie").getStreamId());

        buttons.getChildAt(1).performClick();
        waitUntil(() -> grid.getAdapter().getItemCount() == 2);
        SearchView search = streams.findViewById(R.id.search_view);
        // Two letters still leave both movies of the category after half a second, since filtering
        // starts only at three letters.
        search.setQuery("ha", false);
        shadowOf(streams.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(2, grid.getAdapter().getItemCount());
        search.setQuery("hap", false);
        // Three letters narrow the grid to the one matching movie.
        waitUntil(() -> grid.getAdapter().getItemCount() == 1 && "Happy Days Again".equals(name(grid, 0)));
        search.setQuery("", false);
        // Clearing the query brings back the category's two movies.
        waitUntil(() -> grid.getAdapter().getItemCount() == 2);
    }

    @Test
    public void seriesGridListsTheSeriesOfTheSecondCategoryAndOpensDetails() throws Exception {
        new SeriesRepository(database()).saveCategories(Arrays.asList(new SeriesCategory("20", "Drama"), new SeriesCategory("21", "Documentary")));
        StreamsActivity streams = open("series");
        RadioGroup buttons = streams.findViewById(R.id.pac_content);
        RecyclerView grid = streams.findViewById(R.id.rv_movies);
        // The first saved category, Drama, is expected to hold one series when the grid opens.
        waitUntil(() -> buttons.getChildCount() == 3 && grid.getAdapter().getItemCount() == 1);
        settle();
        assertEquals("The Long Road", name(grid, 0));
        // Index 2 is the second category, Documentary, after Favourites and Drama.
        buttons.getChildAt(2).performClick();
        waitUntil(() -> "Planet Oceans".equals(name(grid, 0)));
        SearchView search = streams.findViewById(R.id.search_view);
        // The search finds The Long Road while Documentary is on screen, so search is not limited
        // to the category shown.
        search.setQuery("road", false);
        waitUntil(() -> "The Long Road".equals(name(grid, 0)));

        shadowOf(streams.getMainLooper()).idle();
        grid.getLayoutManager().findViewByPosition(0).performClick();
        Intent details = shadowOf(streams).getNextStartedActivity();
        assertEquals(SeriesDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The series travels as the parcelable "series" extra; 601 is its series id.
        assertEquals(Integer.valueOf(601), details.<SeriesInfo>getParcelableExtra("series").getSeriesId());
    }

    @Test
    public void withoutPortalCategoriesBothGridsOpenOnTheFavourites() throws Exception {
        new MovieRepository(database()).saveCategories(new ArrayList<>());
        new SeriesRepository(database()).saveCategories(new ArrayList<>());
        VodItem favorite = new VodItem();
        favorite.streamId = 503;
        favorite.name = "Happy Days Again";
        database().favoriteDao().insertMovie(favorite);
        StreamsActivity movies = open("movie");
        RadioGroup buttons = movies.findViewById(R.id.pac_content);
        // With empty category lists only the Favourites button exists, and it is checked. The
        // favourite saved beforehand is listed without any wait.
        assertEquals(1, buttons.getChildCount());
        assertEquals(0, buttons.getCheckedRadioButtonId());
        assertEquals("Happy Days Again", name(movies.findViewById(R.id.rv_movies), 0));

        StreamsActivity series = open("series");
        // The series grid opens on Favourites as well, even though no favourite series was saved.
        assertEquals(0, ((RadioGroup) series.findViewById(R.id.pac_content)).getCheckedRadioButtonId());
    }
}
