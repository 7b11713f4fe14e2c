package com.lanrafen.account;

import android.text.TextUtils;

import com.watayouxiang.androidutils.widget.TioToast;
import com.watayouxiang.httpclient.model.response.UserCurrResp;

public class TioAccount {

    /**
     * Tells a user who has no phone number to bind one; true when one is bound.
     */
    public static boolean checkIsBindPhone(UserCurrResp user) {
        if (TextUtils.isEmpty(user.phone)) {
            TioToast.showLong("请绑定手机号");
            return false;
        }
        return true;
    }
}
