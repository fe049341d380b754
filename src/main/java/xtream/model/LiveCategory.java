package xtream.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A live TV category as the portal lists it; saved locally in list order.
 */
@Entity(tableName = "live_categories")
public class LiveCategory {
    @PrimaryKey
    @NonNull
    @SerializedName("category_id")
    public String categoryId = "";
    @SerializedName("category_name")
    public String categoryName;

    public LiveCategory() {
    }

    @Ignore
    public LiveCategory(@NonNull String categoryId, String categoryName) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
