/*
 * Opens the login screen, and the first time the screen is created it fills the whole content with
 * an EmailRegisterFragment.
 */
package com.lanrafen.account.feature.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanrafen.account.feature.register.EmailRegisterFragment;
import com.watayouxiang.androidutils.page.TioActivity;

/**
 * The login page: the email registration and code login form.
 */
public class LoginActivity extends TioActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new EmailRegisterFragment())
                    .commit();
        }
    }
}
