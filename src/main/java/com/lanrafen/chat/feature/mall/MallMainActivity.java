package com.lanrafen.chat.feature.mall;

import com.watayouxiang.androidutils.page.TioActivity;

/**
 * The shop page; only its title (the manifest's label) in this build.
 */
public class MallMainActivity extends TioActivity {
}
