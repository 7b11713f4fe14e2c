/*
 * Holds one process-wide copy of the current user. getUserCurrResp answers null until
 * setUserCurrResp has run, and each set replaces the previous user.
 */
package com.watayouxiang.httpclient;

import com.watayouxiang.httpclient.model.response.UserCurrResp;

/**
 * Keeps the signed-in user as the server last gave it.
 */
public class UserInfoManager {
    private static final UserInfoManager INSTANCE = new UserInfoManager();
    private UserCurrResp userCurrResp;

    public static UserInfoManager getInstance() {
        return INSTANCE;
    }

    public UserCurrResp getUserCurrResp() {
        return userCurrResp;
    }

    public void setUserCurrResp(UserCurrResp userCurrResp) {
        this.userCurrResp = userCurrResp;
    }
}
