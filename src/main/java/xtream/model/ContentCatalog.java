package xtream.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The portal's answer to get_latest: the newest movies and series, and the trailers the home
 * screen plays.
 */
public class ContentCatalog {
    @SerializedName("movies")
    private List<VodItem> movies;
    @SerializedName("series")
    private List<SeriesInfo> series;
    @SerializedName("trailers")
    private List<VodItem> trailers;

    public List<VodItem> getMovies() {
        return movies;
    }

    public List<SeriesInfo> getSeries() {
        return series;
    }

    public List<VodItem> getTrailers() {
        return trailers;
    }
}
