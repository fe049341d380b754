/*
 * Declares the portal's GET requests. Each takes an absolute URL through @Url, which replaces
 * Retrofit's base URL, and Gson turns the response body into the declared type. Call methods run
 * when the caller executes or enqueues them; Single methods run on subscription and emit an error
 * for a non-2xx response.
 */
package api;

import java.util.List;

import io.reactivex.Single;
import response.EpgResponse;
import response.LoginResponse;
import response.MovieInfoResponse;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;
import xtream.model.ContentCatalog;
import xtream.model.LiveCategory;
import xtream.model.LiveStream;
import xtream.model.SeriesCategory;
import xtream.model.SeriesInfo;
import xtream.model.VodCategory;
import xtream.model.VodItem;

/**
 * The portal's requests. Each takes the full URL that network.UrlBuilder builds.
 */
public interface ApiService {
    /**
     * Returns a Call, so the caller can read the raw Response and its status and not only a parsed
     * body.
     */
    @GET
    Call<LoginResponse> authenticate(@Url String url);

    @GET
    Single<ContentCatalog> getLatest(@Url String url);

    @GET
    Single<List<LiveCategory>> getLiveCategories(@Url String url);

    @GET
    Single<List<VodCategory>> getVodCategories(@Url String url);

    @GET
    Single<List<SeriesCategory>> getSeriesCategories(@Url String url);

    @GET
    Single<List<LiveStream>> getStreams(@Url String url);

    @GET
    Call<EpgResponse> getEpg(@Url String url);

    @GET
    Call<MovieInfoResponse> getMovieInfo(@Url String url);

    @GET
    Single<List<VodItem>> getVodData(@Url String url);

    @GET
    Single<List<SeriesInfo>> getSeriesData(@Url String url);
}
