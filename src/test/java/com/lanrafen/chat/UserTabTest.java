package com.lanrafen.chat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanrafen.account.feature.account.AccountActivity;
import com.lanrafen.chat.feature.curr.detail.CurrDetailActivity;
import com.lanrafen.chat.feature.main.DiscoveryActivity;
import com.lanrafen.chat.feature.main.MainActivity;
import com.lanrafen.chat.feature.mall.MallMainActivity;
import com.lanrafen.chat.feature.settings.SettingsActivity;
import com.lanrafen.chat.feature.splash.SplashActivity;
import com.watayouxiang.qrcode.feature.qrcode_my.MyQRCodeActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class UserTabTest extends AppScenario {
    private MainActivity main;

    /**
     * Waiting on tv_name makes sure the user has loaded before a test reads or clicks. main is
     * kept for click and for the dialog test.
     */
    private View userTab(String session) throws Exception {
        main = next(launch(session));
        main.findViewById(R.id.tv_tab_user).performClick();
        View tab = tab(main, 1).requireView();
        waitFor(() -> ((TextView) tab.findViewById(R.id.tv_name)).length() > 0);
        return tab;
    }

    private static String text(View tab, int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    /**
     * Gives one letter per id: V for visible, and - for invisible or gone. For example, "V--V"
     * means only the first and last views are shown.
     */
    private static String shown(View tab, int... ids) {
        StringBuilder shown = new StringBuilder();
        for (int id : ids) {
            shown.append(tab.findViewById(id).getVisibility() == View.VISIBLE ? 'V' : '-');
        }
        return shown.toString();
    }

    @Test
    public void showsTheUserWithRowsByItsSignsAndTheFirstAssetOfEachType() throws Exception {
        View tab = userTab("s1");
        waitFor(() -> ((TextView) tab.findViewById(R.id.tv_bean_silver)).length() > 0);
        assertEquals("Ann 138 12 7", text(tab, R.id.tv_name) + " " + text(tab, R.id.tv_email) + " "
                + text(tab, R.id.tv_bean_gold) + " " + text(tab, R.id.tv_bean_silver));
        assertEquals("V--V", shown(tab, R.id.rl_friend_circle, R.id.rl_shop, R.id.ll_integral, R.id.iv_office));
        assertEquals("-VV-", shown(userTab("s2"), R.id.rl_friend_circle, R.id.rl_shop, R.id.ll_integral, R.id.iv_office));
        assertEquals("请绑定手机号", latestToast());
    }

    @Test
    public void theFriendCircleRowStaysHiddenWithoutTheUser() throws Exception {
        SplashActivity splash = launch("s1");
        waitFor(() -> shadowOf(splash).peekNextStartedActivity());
        server.data.getAsJsonObject("sessions").remove("s1");
        main = next(splash);
        assertEquals("-", shown(tab(main, 1).requireView(), R.id.rl_friend_circle));
    }

    /**
     * getNextStartedActivity also takes the intent off the queue, so each click is checked on its
     * own and null means nothing was started.
     */
    private Intent click(View tab, int id) {
        tab.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static Class<?> page(Intent intent) throws ClassNotFoundException {
        return Class.forName(intent.getComponent().getClassName());
    }

    @Test
    public void rowsOpenTheirPages() throws Exception {
        View tab = userTab("s1");
        assertEquals(SettingsActivity.class, page(click(tab, R.id.rl_settings)));
        assertEquals(CurrDetailActivity.class, page(click(tab, R.id.rl_modify_info)));
        assertEquals(CurrDetailActivity.class, page(click(tab, R.id.hiv_avatar)));
        assertEquals(AccountActivity.class, page(click(tab, R.id.rl_account)));
        assertEquals(MyQRCodeActivity.class, page(click(tab, R.id.iv_qrcode)));
        // A second quick click on the QR code starts nothing.
        assertNull(click(tab, R.id.iv_qrcode));
        tab.findViewById(R.id.rl_friend_circle).performClick();
        assertEquals("Ann\nhttp://127.0.0.1:" + server.getPort() + "/a/1.png", ((TextView) content(next(main))).getText().toString());
        assertEquals(MallMainActivity.class, page(click(tab, R.id.rl_shop)));
        assertEquals("{\"uid\":1,\"type\":\"3\",\"value\":\"\"}", waitFor(() -> server.data.getAsJsonArray("tracking").size() > 0
                ? server.data.getAsJsonArray("tracking").get(0).toString() : null));
        tab.findViewById(R.id.rl_kefu).performClick();
        DiscoveryActivity kefu = next(main);
        assertEquals("客服中心 http://127.0.0.1/kefu", kefu.getTitle() + " " + shadowOf((WebView) content(kefu)).getLastLoadedUrl());
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T content(Activity activity) {
        // The first child of the content frame is the view the activity set as its content. The
        // unchecked cast lets callers take it as a TextView or a WebView.
        return (T) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void beanInfoDialogOpensAndCloses() throws Exception {
        View tab = userTab("s1");
        for (int close : new int[]{R.id.tv_close, R.id.iv_close}) {
            tab.findViewById(R.id.iv_bean_info).performClick();
            // The close control is looked up in the activity's own decor view, so the info box
            // lives in that view tree. Looping over both controls checks that each one closes the
            // box and that it opens again afterwards.
            View dialog = waitFor(() -> main.getWindow().getDecorView().findViewById(close));
            assertEquals("金豆银豆介绍", ((TextView) ((View) dialog.getParent()).findViewById(R.id.tv_title)).getText().toString());
            dialog.performClick();
            waitFor(() -> main.getWindow().getDecorView().findViewById(close) == null);
        }
    }
}
