package packages;

import com.britetro.gogotv.database.AppDatabase;
import com.britetro.gogotv.database.CategoryDao;

import java.util.ArrayList;
import java.util.List;

import xtream.model.LiveCategory;

/**
 * The live categories. The saved list begins with the local favourites entry, id "0", then the
 * portal's categories in their order.
 */
public class PackageRepository {
    private final AppDatabase database;
    private final CategoryDao categoryDao;

    public PackageRepository(AppDatabase database) {
        this.database = database;
        categoryDao = database.categoryDao();
    }

    public void saveCategories(List<LiveCategory> categories) {
        List<LiveCategory> saved = new ArrayList<>();
        saved.add(new LiveCategory("0", "Favorites"));
        saved.addAll(categories);
        database.runInTransaction(() -> {
            categoryDao.deleteLiveCategories();
            categoryDao.insertLiveCategories(saved);
        });
    }

    public List<LiveCategory> getCategories() {
        return categoryDao.getLiveCategories();
    }

    public void updateCategory(LiveCategory category) {
        categoryDao.updateLiveCategory(category);
    }
}
