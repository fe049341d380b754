package xtream.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A live channel as the portal lists it; a favourite channel is saved as one row.
 */
@Entity(tableName = "favorite_channels")
public class LiveStream {
    @SerializedName("num")
    public Integer num;
    @SerializedName("name")
    public String name;
    @PrimaryKey
    @NonNull
    @SerializedName("stream_id")
    public Integer streamId = 0;
    @SerializedName("stream_icon")
    public String streamIcon;
    @SerializedName("category_id")
    public String categoryId;
    @SerializedName("tv_archive")
    public Integer tvArchive;
    @SerializedName("stream_url")
    public String streamUrl;

    public Integer getNum() {
        return num;
    }

    public String getName() {
        return name;
    }

    public Integer getStreamId() {
        return streamId;
    }

    public String getStreamIcon() {
        return streamIcon;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public Integer getTvArchive() {
        return tvArchive;
    }

    public String getStreamUrl() {
        return streamUrl;
    }
}
