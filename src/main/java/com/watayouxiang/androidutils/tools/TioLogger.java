/*
 * Sends debug messages to Android's log under one fixed tag.
 */
package com.watayouxiang.androidutils.tools;

import android.util.Log;

public class TioLogger {
    private static final String TAG = "TioLogger";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
