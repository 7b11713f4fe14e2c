package com.lanrafen.chat.feature.settings;

import android.content.Context;
import android.content.Intent;

import com.watayouxiang.androidutils.page.TioActivity;

/**
 * The 设置 page; only its title (the manifest's label) in this build.
 */
public class SettingsActivity extends TioActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingsActivity.class));
    }
}
