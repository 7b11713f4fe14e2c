/*
 * Fetches the signed-in user for the view it was built with. After detachView drops the view,
 * responses still update UserInfoManager but reach no view.
 */
package com.lanrafen.chat.feature.home.user.mvp;

import com.watayouxiang.base.http.RetrofitModule;
import com.watayouxiang.httpclient.TioCallback;
import com.watayouxiang.httpclient.UserInfoManager;
import com.watayouxiang.httpclient.model.response.UserCurrResp;

public class UserPresenter {
    private UserContract.View view;

    public UserPresenter(UserContract.View view) {
        this.view = view;
    }

    public void init() {
        updateUIData();
    }

    /**
     * Fetches the signed-in user, keeps it in UserInfoManager and shows it.
     */
    public void updateUIData() {
        RetrofitModule.getApi().userCurr().enqueue(new TioCallback<UserCurrResp>() {
            @Override
            public void onOk(UserCurrResp data) {
                UserInfoManager.getInstance().setUserCurrResp(data);
                // A response that arrives after detachView finds null here and skips the UI
                // update.
                if (view != null) {
                    view.updateUI(data);
                }
            }
        });
    }

    public void detachView() {
        view = null;
    }
}
