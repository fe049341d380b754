package xtream.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A movie as the portal lists it (latest row, category grid, search, trailers). It travels to the
 * details screen in an intent, and a favourite movie is saved as one row.
 */
@Entity(tableName = "favorite_movies")
public class VodItem implements Parcelable {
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
    @SerializedName("direct_source")
    public String directSource;

    public VodItem() {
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

    public String getDirectSource() {
        return directSource;
    }

    protected VodItem(Parcel in) {
        name = in.readString();
        streamId = in.readInt();
        streamIcon = in.readString();
        categoryId = in.readString();
        directSource = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(streamId);
        dest.writeString(streamIcon);
        dest.writeString(categoryId);
        dest.writeString(directSource);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VodItem> CREATOR = new Creator<VodItem>() {
        @Override
        public VodItem createFromParcel(Parcel in) {
            return new VodItem(in);
        }

        @Override
        public VodItem[] newArray(int size) {
            return new VodItem[size];
        }
    };
}
