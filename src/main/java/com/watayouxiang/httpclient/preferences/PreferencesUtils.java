/*
 * Reads and writes values through utilcode's default SPUtils store. Each getter answers its
 * default when the key is absent. LauncherPresenter reads a null session as no session.
 */
package com.watayouxiang.httpclient.preferences;

import com.blankj.utilcode.util.SPUtils;

/**
 * The app's saved settings, kept across launches.
 */
public class PreferencesUtils {

    public static int getInt(String key, int defValue) {
        return SPUtils.getInstance().getInt(key, defValue);
    }

    public static void saveInt(String key, int value) {
        SPUtils.getInstance().put(key, value);
    }

    public static String getString(String key, String defValue) {
        return SPUtils.getInstance().getString(key, defValue);
    }

    public static void saveString(String key, String value) {
        SPUtils.getInstance().put(key, value);
    }
}
