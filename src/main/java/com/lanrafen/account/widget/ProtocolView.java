/*
 * A checkbox that copies its checked state into isCheckbox, so bound code can read the tick as an
 * observable.
 */
package com.lanrafen.account.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ObservableField;

/**
 * The line that accepts the user agreement; isCheckbox follows its tick.
 */
public class ProtocolView extends AppCompatCheckBox {
    public final ObservableField<Boolean> isCheckbox = new ObservableField<>(false);

    public ProtocolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // isCheckbox is seeded from the state set by the XML attributes, since the listener only
        // fires on later changes.
        isCheckbox.set(isChecked());
        setOnCheckedChangeListener((view, checked) -> isCheckbox.set(checked));
    }
}
