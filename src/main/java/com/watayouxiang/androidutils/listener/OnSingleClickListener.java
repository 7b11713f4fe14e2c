package com.watayouxiang.androidutils.listener;

import android.view.View;

import com.watayouxiang.androidutils.utils.ClickUtils;

/**
 * A click listener that lets through only clicks that ClickUtils takes as single clicks.
 */
public abstract class OnSingleClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        if (ClickUtils.isViewSingleClick(v)) {
            onSingleClick(v);
        }
    }

    public abstract void onSingleClick(View view);
}
