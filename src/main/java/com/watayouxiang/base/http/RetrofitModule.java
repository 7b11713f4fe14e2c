/*
 * Builds one Retrofit client in init and hands out its API and base URL. Before init runs, getApi
 * answers null and getBaseUrl fails. An OkHttp interceptor reads the saved session on every
 * request, so a session saved after init still goes out with the next call. Answers are delivered
 * on the main looper, so callbacks can touch views directly.
 */
package com.watayouxiang.base.http;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.watayouxiang.httpclient.TioApi;
import com.watayouxiang.httpclient.preferences.PreferencesUtils;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's HTTP client: every request goes to the base URL given to init and carries the saved
 * session; answers come on the main thread.
 */
public class RetrofitModule {
    public static final String KEY_SESSION = "tio_session";
    private static Retrofit retrofit;
    private static TioApi api;

    /**
     * Call once before any request; a second call replaces the client and API for later getApi
     * callers.
     */
    public static void init(boolean debug, String baseUrl, Application app) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            // In debug builds each request's method and full URL go to the log.
            if (debug) {
                Log.d("RetrofitModule", request.method() + " " + request.url());
            }
            String session = PreferencesUtils.getString(KEY_SESSION, null);
            // With no saved session the request goes out unchanged; with one, it is sent as the
            // tio-session header.
            return chain.proceed(session == null ? request : request.newBuilder().header("tio-session", session).build());
        }).build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(client)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        api = retrofit.create(TioApi.class);
    }

    public static TioApi getApi() {
        return api;
    }

    /**
     * HttpCache resolves resource paths against this.
     */
    public static HttpUrl getBaseUrl() {
        return retrofit.baseUrl();
    }
}
