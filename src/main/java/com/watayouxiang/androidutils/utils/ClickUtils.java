package com.watayouxiang.androidutils.utils;

import android.os.SystemClock;
import android.view.View;

public class ClickUtils {
    private static final long MIN_CLICK_INTERVAL = 500;
    private static int lastView;
    private static long lastClickTime = -MIN_CLICK_INTERVAL;

    /**
     * False for a repeated click on the same view within MIN_CLICK_INTERVAL ms of the last one let
     * through.
     */
    public static boolean isViewSingleClick(View view) {
        long now = SystemClock.elapsedRealtime();
        int viewKey = System.identityHashCode(view);
        if (viewKey == lastView && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return false;
        }
        lastView = viewKey;
        lastClickTime = now;
        return true;
    }
}
