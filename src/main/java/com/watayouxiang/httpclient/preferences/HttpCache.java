package com.watayouxiang.httpclient.preferences;

import com.watayouxiang.base.http.RetrofitModule;

import okhttp3.HttpUrl;

public class HttpCache {

    /**
     * The address of a resource path on the server; a full URL stays as it is.
     */
    public static String getResUrl(String path) {
        HttpUrl url = path == null ? null : RetrofitModule.getBaseUrl().resolve(path);
        return url == null ? path : url.toString();
    }
}
