/*
 * Picks the first page after launch from the saved session. With no saved session it opens login
 * at once. With one, it asks the server for the current user, keeps the answer in UserInfoManager
 * and opens the main page, or opens login on any error. The answer arrives later on the main
 * thread, so detachView clears the view and each callback checks it first.
 */
package com.lanrafen.chat.mvp.launcher;

import com.watayouxiang.base.http.RetrofitModule;
import com.watayouxiang.httpclient.TioCallback;
import com.watayouxiang.httpclient.UserInfoManager;
import com.watayouxiang.httpclient.model.response.UserCurrResp;
import com.watayouxiang.httpclient.preferences.PreferencesUtils;

import java.util.List;

public class LauncherPresenter {
    private LauncherContract.View view;
    private List<String> baseUrlList;

    public LauncherPresenter(LauncherContract.View view) {
        this.view = view;
    }

    /**
     * Opens the main page when the saved session is still accepted by the server, else the login
     * page.
     */
    public void init() {
        // A missing session costs no network call.
        if (PreferencesUtils.getString(RetrofitModule.KEY_SESSION, null) == null) {
            view.openLoginPage();
            return;
        }
        RetrofitModule.getApi().userCurr().enqueue(new TioCallback<UserCurrResp>() {
            @Override
            public void onOk(UserCurrResp data) {
                // The user is stored before the main page opens, so that page can read it from
                // UserInfoManager.
                UserInfoManager.getInstance().setUserCurrResp(data);
                // The view may have been detached while the request was in flight.
                if (view != null) {
                    view.openMainPage();
                }
            }

            // This replaces TioCallback's toast, so a rejected or failed session check goes to
            // login without a message.
            @Override
            public void onError(String msg) {
                if (view != null) {
                    view.openLoginPage();
                }
            }
        });
    }

    public void setBaseUrlList(List<String> baseUrlList) {
        this.baseUrlList = baseUrlList;
    }

    /**
     * Call when the view goes away; a later answer is then dropped.
     */
    public void detachView() {
        view = null;
    }
}
