package com.lanrafen.chat.feature.main;

import android.os.Bundle;
import android.webkit.WebView;

import com.watayouxiang.androidutils.page.TioActivity;

/**
 * Shows the page at the "url" extra under the "title" extra.
 */
public class DiscoveryActivity extends TioActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        WebView web = new WebView(this);
        setContentView(web);
        web.loadUrl(getIntent().getStringExtra("url"));
    }
}
