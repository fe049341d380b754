/*
 * Stand-in for Fast Android Networking (not served by any registry here): only what SplashScreen
 * calls. Written from its callers; a real HTTP GET through OkHttp, answered on the main thread.
 */
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;

public final class AndroidNetworking {
    private AndroidNetworking() {
    }

    /**
     * The context is ignored in this stub, unlike the library, whose initialize uses it to set up
     * its shared client.
     */
    public static void initialize(Context context) {
        ANRequest.initialize();
    }

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }
}
