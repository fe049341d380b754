/*
 * Keeps one shared Retrofit instance for the portal. It is built on first request from the current
 * base URL, with Gson parsing, RxJava2 call adapters and main-thread callbacks, and changing the
 * base URL drops it so the next request rebuilds it.
 */
package api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The portal's Retrofit client. Its base URL is the portal address the server details give at
 * start; every request URL is built from it (network.UrlBuilder).
 */
public class ApiClient {
    private static String baseUrl = "http://localhost/";
    private static Retrofit retrofit;

    /**
     * Services created earlier keep the old URL; only services created after the next getClient
     * call use the new one.
     */
    public static synchronized void setBaseUrl(String url) {
        baseUrl = url;
        retrofit = null;
    }

    public static synchronized Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    // The screens' callbacks update views, so they run on the main thread.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
