package com.selvarel.connection;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.selvarel.AppGps;
import com.selvarel.model.ServerInfo;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the REST client. The base URL is read from ServerInfo.httpServer at every call, so a
 * changed server (tests and runs point it at a stand-in) takes effect on the next call; the
 * Retrofit instance is kept while that URL stays the same. Safe to call from any thread.
 */
public class ApiFactory {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();
    private static final Gson GSON = new Gson();

    private static String baseUrl;
    private static API api;

    public static synchronized API createAPI() {
        ServerInfo info = ServerInfo.getInstance(AppGps.getInstance());
        if (info == null || info.httpServer == null || info.httpServer.isEmpty())
            throw new IllegalStateException("No REST server: ServerInfo.httpServer is not set for this application id");
        String url = info.httpServer.endsWith("/") ? info.httpServer : info.httpServer + "/";
        if (api == null || !url.equals(baseUrl)) {
            api = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(CLIENT)
                    .addConverterFactory(GsonConverterFactory.create(GSON))
                    // Callbacks run on the main thread, as Retrofit does on a device.
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build()
                    .create(API.class);
            baseUrl = url;
        }
        return api;
    }
}
