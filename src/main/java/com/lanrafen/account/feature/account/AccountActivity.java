package com.lanrafen.account.feature.account;

import android.content.Context;
import android.content.Intent;

import com.watayouxiang.androidutils.page.TioActivity;

/**
 * The 账号与安全 page; only its title (the manifest's label) in this build.
 */
public class AccountActivity extends TioActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AccountActivity.class));
    }
}
