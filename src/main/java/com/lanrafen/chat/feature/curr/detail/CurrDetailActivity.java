package com.lanrafen.chat.feature.curr.detail;

import android.content.Context;
import android.content.Intent;

import com.watayouxiang.androidutils.page.TioActivity;

/**
 * The 个人信息 page; only its title (the manifest's label) in this build.
 */
public class CurrDetailActivity extends TioActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, CurrDetailActivity.class));
    }
}
