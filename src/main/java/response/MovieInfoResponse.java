package response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The portal's answer to get_vod_info: the movie's details and its play link.
 */
public class MovieInfoResponse {
    @SerializedName("info")
    private Info info;
    @SerializedName("movie_data")
    private MovieData movieData;

    public Info getInfo() {
        return info;
    }

    public MovieData getMovieData() {
        return movieData;
    }

    public static class Info {
        @SerializedName("age")
        private String age;
        @SerializedName("cast")
        private String cast;
        @SerializedName("director")
        private String director;
        @SerializedName("genre")
        private String genre;
        @SerializedName("plot")
        private String plot;
        @SerializedName("releasedate")
        private String releaseDate;
        @SerializedName("movie_image")
        private String movieImage;
        @SerializedName("backdrop_path")
        private List<String> backdropPath;
        @SerializedName("rating")
        private String rating;

        public String getAge() {
            return age;
        }

        public String getCast() {
            return cast;
        }

        public String getDirector() {
            return director;
        }

        public String getGenre() {
            return genre;
        }

        public String getPlot() {
            return plot;
        }

        public String getReleaseDate() {
            return releaseDate;
        }

        public String getMovieImage() {
            return movieImage;
        }

        public List<String> getBackdropPath() {
            return backdropPath;
        }

        public String getRating() {
            return rating;
        }
    }

    public static class MovieData {
        @SerializedName("name")
        private String name;
        @SerializedName("direct_source")
        private String directSource;

        public String getName() {
            return name;
        }

        public String getDirectSource() {
            return directSource;
        }
    }
}
