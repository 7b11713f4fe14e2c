/*
 * Adds all three tab fragments to one container at creation, wires each tab button to showTab with
 * its index, and opens on discovery. showTab shows one fragment and hides the rest, capping the
 * others at STARTED so that only the shown tab is resumed. A separate user request passes the
 * group id to the group chat fragment once it arrives.
 */
package com.lanrafen.chat.feature.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.lanrafen.chat.R;
import com.lanrafen.chat.feature.home.user.UserFragment;
import com.lanrafen.chat.feature.main.base.MainTabFragment;
import com.lanrafen.chat.feature.main.fragment.MainDiscoveryFragment;
import com.lanrafen.chat.feature.main.fragment.MainGroupChatFragment;
import com.watayouxiang.androidutils.page.TioActivity;
import com.watayouxiang.base.http.RetrofitModule;
import com.watayouxiang.httpclient.TioCallback;
import com.watayouxiang.httpclient.model.response.UserCurrResp;

/**
 * The main page: the discovery, me and group chat tabs.
 */
public class MainActivity extends TioActivity {
    /**
     * This fragment is held apart from the array so the user response can reach it by its own
     * type.
     */
    private final MainGroupChatFragment groupChatFragment = new MainGroupChatFragment();
    private final Fragment[] tabs = {new MainDiscoveryFragment(), new UserFragment(), groupChatFragment};

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_main_activity);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // commitNow attaches the fragments at once, so they exist before showTab(0) runs its own
        // transactions.
        for (Fragment tab : tabs) {
            transaction.add(R.id.fl_tab, tab);
        }
        transaction.commitNow();
        // The button order matches the tabs array: index 0 is discovery, 1 is user and 2 is group
        // chat.
        int[] tabButtons = {R.id.tv_tab_discovery, R.id.tv_tab_user, R.id.tv_tab_group};
        for (int i = 0; i < tabButtons.length; i++) {
            // The index is copied on each pass so that every listener captures its own value.
            int index = i;
            findViewById(tabButtons[i]).setOnClickListener(v -> showTab(index));
        }
        showTab(0);
        // The group chat tab shows the signed-in user's chat group.
        RetrofitModule.getApi().userCurr().enqueue(new TioCallback<UserCurrResp>() {
            @Override
            public void onOk(UserCurrResp data) {
                groupChatFragment.setChatGroupId(data.groupid);
            }
        });
    }

    /**
     * Shows one tab and hides the others; only the shown one is resumed.
     */
    private void showTab(int index) {
        FragmentTransaction showing = getSupportFragmentManager().beginTransaction();
        FragmentTransaction resuming = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            if (i == index) {
                showing.show(tabs[i]);
            } else {
                showing.hide(tabs[i]);
            }
            resuming.setMaxLifecycle(tabs[i], i == index ? Lifecycle.State.RESUMED : Lifecycle.State.STARTED);
        }
        // Shown first, so that the tab is visible when it resumes.
        showing.commitNow();
        resuming.commitNow();
        // Only tabs that extend MainTabFragment get onPageShow; the flag is false because the call
        // comes from start-up or a tap, not from restored state.
        if (tabs[index] instanceof MainTabFragment) {
            ((MainTabFragment) tabs[index]).onPageShow(index, false);
        }
    }
}
