// Stand-in for the third-party sign-in row: sign-in services are not rebuilt here, so the row
// offers none and stays empty.
package com.lanrafen.account.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ThirdPartyLoginView extends LinearLayout {

    public ThirdPartyLoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
