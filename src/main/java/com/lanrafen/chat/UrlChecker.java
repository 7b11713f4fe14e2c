/*
 * Each checkUrls call runs all its probes in sequence on one new thread. It uses a shared OkHttp
 * client with five-second connect and read timeouts, and posts every result to the main looper.
 */
package com.lanrafen.chat;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Probes server addresses off the main thread and answers on the main thread.
 */
public class UrlChecker {
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.SECONDS)
            .build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The first api URL that answers goes to onValidUrl, or onDnsError when none does; the body of
     * each config URL that answers goes to onValidServer.
     */
    public void checkUrls(List<String> apiUrls, List<String> urls, Callback callback) {
        new Thread(() -> {
            String validUrl = null;
            // The loop stops at the first api URL whose fetch returns a body; a null list counts
            // as empty and ends in onDnsError.
            for (int i = 0; apiUrls != null && i < apiUrls.size() && validUrl == null; i++) {
                if (fetch(apiUrls.get(i)) != null) {
                    validUrl = apiUrls.get(i);
                }
            }
            // The value is copied into an effectively final local so the posted lambda can capture
            // it.
            String found = validUrl;
            mainHandler.post(() -> {
                if (found != null) {
                    callback.onValidUrl(found);
                } else {
                    callback.onDnsError("no server answered");
                }
            });
            // Config URLs are probed only after the api result is posted, and each one that
            // answers is reported in list order.
            for (int i = 0; urls != null && i < urls.size(); i++) {
                String body = fetch(urls.get(i));
                if (body != null) {
                    mainHandler.post(() -> callback.onValidServer(body));
                }
            }
        }).start();
    }

    private String fetch(String url) {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            // A non-2xx status, a network error or a timeout all yield null, which the loops above
            // treat as no answer.
            return response.isSuccessful() ? response.body().string() : null;
        } catch (Exception e) {
            return null;
        }
    }

    public interface Callback {
        void onValidUrl(String url);

        void onValidServer(String json);

        void onDnsError(String error);
    }
}
