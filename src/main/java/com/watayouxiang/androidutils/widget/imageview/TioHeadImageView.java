package com.watayouxiang.androidutils.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.watayouxiang.httpclient.preferences.HttpCache;

/**
 * The avatar view. Images are not fetched in this build: it keeps its placeholder and names the
 * avatar's address as its content description.
 */
public class TioHeadImageView extends AppCompatImageView {

    public TioHeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void load_tioAvatar(String url) {
        setContentDescription(HttpCache.getResUrl(url));
    }
}
