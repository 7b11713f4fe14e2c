/*
 * Checks the main page as Ann. It covers the three tab fragments and the discovery web view, which
 * starts at the URL index saved under KEY_NEXT_URL_INDEX and moves to the next URL on load errors.
 * It also covers the back, refresh and pull-to-refresh controls. signIn saves the index before
 * launch and waits until the web view has loaded something.
 */
package com.lanrafen.chat;

import android.webkit.WebView;

import com.google.gson.JsonParser;
import com.lanrafen.chat.feature.main.MainActivity;
import com.lanrafen.chat.feature.main.fragment.MainDiscoveryFragment;
import com.lanrafen.chat.feature.main.fragment.MainGroupChatFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.watayouxiang.httpclient.preferences.PreferencesUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainPageTest extends AppScenario {
    /**
     * An index into the server's discovery list; with DATA's three URLs, 0 is /a, 1 is /b and 2 is
     * /c.
     */
    private static final String KEY_NEXT_URL_INDEX = "key_next_url_index1";
    private MainActivity main;
    private WebView web;

    private void signIn(int storedUrlIndex) throws Exception {
        // Saved before launch, so the page reads it when it starts.
        PreferencesUtils.saveInt(KEY_NEXT_URL_INDEX, storedUrlIndex);
        main = next(launch("s1"));
        web = main.findViewById(R.id.web);
        // getLastLoadedUrl stays null until a load, which waitFor treats as not yet.
        waitFor(() -> shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void hostsTheTabsAndLoadsTheStoredDiscoveryUrl() throws Exception {
        // Index 1 picks /b.
        signIn(1);
        assertEquals("http://127.0.0.1/b", shadowOf(web).getLastLoadedUrl());
        MainDiscoveryFragment discovery = tab(main, 0);
        // Only the discovery tab shows at start; the other two are added but hidden.
        assertTrue(discovery.isVisible() && tab(main, 1).isHidden() && tab(main, 2).isHidden());
        MainGroupChatFragment groupChat = tab(main, 2);
        // For group 100 the tab ends with chat link -100, the key DATA files that group's messages
        // under.
        assertEquals("-100", waitFor(() -> groupChat.getGroupId() == null ? null : groupChat.getChatLinkId()));
        main.findViewById(R.id.tv_tab_group).performClick();
        assertTrue(groupChat.isVisible() && discovery.isHidden());
    }

    @Test
    public void aLoadErrorMovesToTheNextUrlWrappingAfterTheLastUntilEachHasFailed() throws Exception {
        signIn(2);
        String[] expected = {"http://127.0.0.1/a", "http://127.0.0.1/b"};
        for (int index = 0; index < expected.length; index++) {
            shadowOf(web).getWebViewClient().onReceivedError(web, -2, "down", shadowOf(web).getLastLoadedUrl());
            assertEquals(expected[index], shadowOf(web).getLastLoadedUrl());
            // The saved index follows each move, so signIn's next start would begin at the URL
            // last tried.
            assertEquals(index, PreferencesUtils.getInt(KEY_NEXT_URL_INDEX, -1));
        }
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "down", shadowOf(web).getLastLoadedUrl());
        // No further move once every URL has failed.
        assertEquals("http://127.0.0.1/b", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void backRefreshAndPullToRefreshToAShorterList() throws Exception {
        signIn(2);
        main.findViewById(R.id.iv_back).performClick();
        // Right after the first load there is no web history, so back shows 已是首页 instead.
        assertEquals("已是首页", latestToast());
        main.findViewById(R.id.iv_refer).performClick();
        // Refresh reloads the current page once instead of loading a new URL.
        assertEquals(1, shadowOf(web).getReloadInvocations());
        // The list shrinks to one entry while the saved index is 2. Loading /new after
        // pull-to-refresh shows that the old index is not applied to the shorter list.
        server.data.add("discovery", new JsonParser().parse("[{'jumpurl': 'http://127.0.0.1/new'}]"));
        ((SmartRefreshLayout) main.findViewById(R.id.smart_refresh_layout)).autoRefresh();
        waitFor(() -> shadowOf(web).getLastLoadedUrl().endsWith("/new"));
    }
}
