/*
 * Keeps the running Application in a static field once onCreate has run.
 */
package com.lanrafen.chat;

import android.app.Application;

public class TioApplication extends Application {
    public static TioApplication app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }
}
