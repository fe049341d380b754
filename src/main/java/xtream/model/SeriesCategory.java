package xtream.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;

/**
 * A series category: the same fields as a live category, saved in a table of its own.
 */
@Entity(tableName = "series_categories")
public class SeriesCategory extends LiveCategory {
    public SeriesCategory() {
    }

    @Ignore
    public SeriesCategory(@NonNull String categoryId, String categoryName) {
        super(categoryId, categoryName);
    }
}
