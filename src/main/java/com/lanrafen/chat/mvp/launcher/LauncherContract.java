/*
 * The two pages a launcher view can be sent to.
 */
package com.lanrafen.chat.mvp.launcher;

public interface LauncherContract {

    interface View {
        void openMainPage();

        void openLoginPage();
    }
}
