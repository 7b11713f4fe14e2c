/*
 * Declares the callback through which the user page receives the fetched user.
 */
package com.lanrafen.chat.feature.home.user.mvp;

import com.watayouxiang.httpclient.model.response.UserCurrResp;

public interface UserContract {

    interface View {
        void updateUI(UserCurrResp userCurrResp);
    }
}
