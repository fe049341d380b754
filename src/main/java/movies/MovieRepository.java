/*
 * Saves and reads the movie category list and reads the favourite movies, all through the shared
 * database.
 */
package movies;

import com.britetro.gogotv.database.AppDatabase;
import com.britetro.gogotv.database.CategoryDao;

import java.util.ArrayList;
import java.util.List;

import xtream.model.VodCategory;
import xtream.model.VodItem;

/**
 * The movie categories, saved after the local favourites entry "0", and the favourite movies that
 * entry shows.
 */
public class MovieRepository {
    private final AppDatabase database;
    private final CategoryDao categoryDao;

    public MovieRepository(AppDatabase database) {
        this.database = database;
        categoryDao = database.categoryDao();
    }

    public void saveCategories(List<VodCategory> categories) {
        // For example, portal categories [Action, Drama] are saved as [Favorites, Action, Drama].
        // categories must not be null, because addAll needs a list.
        List<VodCategory> saved = new ArrayList<>();
        saved.add(new VodCategory("0", "Favorites"));
        saved.addAll(categories);
        // Delete and insert run in one transaction, so readers never see the table empty, and a
        // failed insert leaves the old list in place.
        database.runInTransaction(() -> {
            categoryDao.deleteVodCategories();
            categoryDao.insertVodCategories(saved);
        });
    }

    public List<VodCategory> getCategories() {
        return categoryDao.getVodCategories();
    }

    public List<VodItem> getMovies() {
        return database.favoriteDao().getMovies();
    }
}
