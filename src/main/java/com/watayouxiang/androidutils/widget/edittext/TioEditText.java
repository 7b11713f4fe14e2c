/*
 * An AppCompat edit text with the two-argument constructor that layout inflation calls, so it can
 * be declared in XML.
 */
package com.watayouxiang.androidutils.widget.edittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class TioEditText extends AppCompatEditText {

    public TioEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
