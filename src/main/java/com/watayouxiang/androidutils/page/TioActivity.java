package com.watayouxiang.androidutils.page;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's pages: an AppCompat activity, so a LifecycleOwner.
 */
public class TioActivity extends AppCompatActivity {
}
