/*
 * Shows a long toast through utilcode's ToastUtils helper.
 */
package com.watayouxiang.androidutils.widget;

import com.blankj.utilcode.util.ToastUtils;

public class TioToast {

    public static void showLong(String msg) {
        ToastUtils.showLong(msg);
    }
}
