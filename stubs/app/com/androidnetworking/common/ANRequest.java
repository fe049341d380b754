/*
 * Stand-in for Fast Android Networking's request (see AndroidNetworking): a GET whose body is
 * handed to the listener as a string, or an ANError for a bad address, a failed connection or an
 * unsuccessful answer.
 */
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ANRequest {
    private static OkHttpClient client;
    private final String url;

    private ANRequest(String url) {
        this.url = url;
    }

    public static synchronized void initialize() {
        if (client == null) {
            client = new OkHttpClient();
        }
    }

    public void getAsString(StringRequestListener listener) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            mainThread.post(() -> listener.onError(new ANError("Bad address: " + url)));
            return;
        }
        client.newCall(new Request.Builder().url(httpUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainThread.post(() -> listener.onError(new ANError(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                if (response.isSuccessful()) {
                    mainThread.post(() -> listener.onResponse(body));
                } else {
                    mainThread.post(() -> listener.onError(new ANError("HTTP " + response.code())));
                }
            }
        });
    }

    public static class GetRequestBuilder {
        private final String url;

        public GetRequestBuilder(String url) {
            this.url = url;
        }

        /**
         * The priority is ignored here and every request goes straight to OkHttp, unlike the
         * library, which orders its queued requests by priority.
         */
        public GetRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return new ANRequest(url);
        }
    }
}
