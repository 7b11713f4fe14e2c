package com.watayouxiang.qrcode.feature.qrcode_my;

import android.content.Context;
import android.content.Intent;

import com.watayouxiang.androidutils.page.TioActivity;

/**
 * The 我的二维码 page; only its title (the manifest's label) in this build.
 */
public class MyQRCodeActivity extends TioActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyQRCodeActivity.class));
    }
}
