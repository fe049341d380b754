package series;

import com.britetro.gogotv.database.AppDatabase;
import com.britetro.gogotv.database.CategoryDao;
import com.britetro.gogotv.database.FavoriteDao;

import java.util.ArrayList;
import java.util.List;

import xtream.model.SeriesCategory;
import xtream.model.SeriesInfo;

/**
 * The series categories, saved after the local favourites entry "0", and the favourite series.
 */
public class SeriesRepository {
    private final AppDatabase database;
    private final CategoryDao categoryDao;
    private final FavoriteDao favoriteDao;

    public SeriesRepository(AppDatabase database) {
        this.database = database;
        categoryDao = database.categoryDao();
        favoriteDao = database.favoriteDao();
    }

    public void saveCategories(List<SeriesCategory> categories) {
        List<SeriesCategory> saved = new ArrayList<>();
        saved.add(new SeriesCategory("0", "Favorites"));
        saved.addAll(categories);
        database.runInTransaction(() -> {
            categoryDao.deleteSeriesCategories();
            categoryDao.insertSeriesCategories(saved);
        });
    }

    public List<SeriesCategory> getCategories() {
        return categoryDao.getSeriesCategories();
    }

    public List<SeriesInfo> getSeries() {
        return favoriteDao.getSeries();
    }

    public int getFavoriteCount(int seriesId) {
        return favoriteDao.countSeries(seriesId);
    }

    public void insertFavorite(SeriesInfo series) {
        favoriteDao.insertSeries(series);
    }

    public void deleteFavorite(int seriesId) {
        favoriteDao.deleteSeries(seriesId);
    }
}
