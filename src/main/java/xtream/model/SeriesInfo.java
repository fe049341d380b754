package xtream.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A series as the portal lists it. It travels to the details screen in an intent, and a
 * favourite series is saved as one row.
 */
@Entity(tableName = "favorite_series")
public class SeriesInfo implements Parcelable {
    @SerializedName("name")
    public String name;
    @PrimaryKey
    @NonNull
    @SerializedName("series_id")
    public Integer seriesId = 0;
    @SerializedName("cover")
    public String cover;
    @SerializedName("category_id")
    public String categoryId;

    public SeriesInfo() {
    }

    public String getName() {
        return name;
    }

    public Integer getSeriesId() {
        return seriesId;
    }

    public String getCover() {
        return cover;
    }

    protected SeriesInfo(Parcel in) {
        name = in.readString();
        seriesId = in.readInt();
        cover = in.readString();
        categoryId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(seriesId);
        dest.writeString(cover);
        dest.writeString(categoryId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SeriesInfo> CREATOR = new Creator<SeriesInfo>() {
        @Override
        public SeriesInfo createFromParcel(Parcel in) {
            return new SeriesInfo(in);
        }

        @Override
        public SeriesInfo[] newArray(int size) {
            return new SeriesInfo[size];
        }
    };
}
