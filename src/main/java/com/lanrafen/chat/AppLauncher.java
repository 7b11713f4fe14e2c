package com.lanrafen.chat;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.kongzue.dialogx.DialogX;

/**
 * Sets up the libraries the app uses once a server is chosen.
 */
public class AppLauncher {
    private static final AppLauncher INSTANCE = new AppLauncher();

    public static AppLauncher getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        Utils.init(app);
        DialogX.init(app);
    }
}
