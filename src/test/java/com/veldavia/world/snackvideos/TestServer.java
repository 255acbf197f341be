/*
 * Gives tests one shared local video server for the whole JVM and points the app's Retrofit client
 * at it, or makes that client fail on every request.
 */
package com.veldavia.world.snackvideos;

import app.network.RetrofitClient;
import java.io.IOException;
import java.io.UncheckedIOException;
import okhttp3.OkHttpClient;
import videoserver.VideoServer;

/** Starts the video server stand-in of stubs/ once and points the app's Retrofit client at it. */
public final class TestServer {
    private static String url;

    private TestServer() {
    }

    /**
     * Synchronized, so concurrent callers start only one server. Port 0 takes any free port, and
     * the returned URL is kept for every later call.
     */
    public static synchronized String start() {
        if (url == null) {
            try {
                url = VideoServer.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("videoapi.url", url);
        }
        // The cached client is cleared on every call, so a client set by offline does not stay in
        // place.
        RetrofitClient.retrofit = null;
        return url;
    }

    /** Makes every request of the app's Retrofit client fail, as on a device with no connection. */
    public static void offline() {
        // Rebuilds from the current Retrofit with a replacement OkHttpClient whose interceptor
        // throws before anything is sent, so every call fails with an IOException.
        RetrofitClient.retrofit = RetrofitClient.getRetrofit().newBuilder().client(new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    throw new IOException("offline");
                }).build()).build();
    }
}
