package com.watayouxiang.androidutils.widget.qmui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row that frames an input of a form.
 */
public class TioShadowLayout extends LinearLayout {

    public TioShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
