package xtream.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * A parental lock: one row per channel (type 1, keyed by stream id) or category (type 2, keyed by
 * category id). The lock counts while restricted is true.
 */
@Entity(tableName = "locks", primaryKeys = {"id", "type"})
public class TrackInfo {
    @NonNull
    public String id;
    public int number;
    public boolean category;
    public boolean restricted;
    public int type;

    public TrackInfo(@NonNull String id, int number, boolean category, boolean restricted, int type) {
        this.id = id;
        this.number = number;
        this.category = category;
        this.restricted = restricted;
        this.type = type;
    }
}
