package xtream.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;

/**
 * A movie (VOD) category: the same fields as a live category, saved in a table of its own.
 */
@Entity(tableName = "vod_categories")
public class VodCategory extends LiveCategory {
    public VodCategory() {
    }

    @Ignore
    public VodCategory(@NonNull String categoryId, String categoryName) {
        super(categoryId, categoryName);
    }
}
