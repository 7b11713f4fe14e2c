/*
 * Checks the group chat tab, signed in as Ann through session s1. It opens the tab, waits for
 * group 100's three messages, and checks the title and each line's role label and sender nick. It
 * then sends text and checks both the list and the server's stored messages.
 */
package com.lanrafen.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrafen.chat.feature.main.MainActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class GroupChatTest extends AppScenario {

    /**
     * Collects the adapter's items in order, so the whole list compares in one assertion.
     */
    private static List<Object> items(ListView list) {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            items.add(list.getAdapter().getItem(i));
        }
        return items;
    }

    @Test
    public void showsTheGroupsMessagesWithTheirSendersRolesAndSendsText() throws Exception {
        // Session s1 belongs to Ann, whose groupid 100 is the group the tab shows.
        MainActivity main = next(launch("s1"));
        main.findViewById(R.id.tv_tab_group).performClick();
        View tab = tab(main, 2).requireView();
        ListView messages = tab.findViewById(R.id.lv_messages);
        // Messages arrive from the server after the tab opens.
        waitFor(() -> messages.getAdapter().getCount() == 3);
        assertEquals("Lobby", ((TextView) tab.findViewById(R.id.tv_title)).getText().toString());
        // Ann's role 1 shows as 群主 and Bob's role 3 as 管理员. Dan, who is not among group 100's
        // members in DATA, shows as 成员.
        assertEquals(Arrays.asList("[群主] Ann: hi", "[管理员] Bob: yo", "[成员] Dan: new"), items(messages));
        ((EditText) tab.findViewById(R.id.et_input)).setText("hello");
        tab.findViewById(R.id.btn_send).performClick();
        // The sent message is added to the list from the send call's answer.
        waitFor(() -> messages.getAdapter().getCount() == 4);
        assertEquals("[群主] Ann: hello", items(messages).get(3));
        // The server files the message under chat link -100 with Ann's uid, taken from the
        // session, and no nick.
        assertEquals("{\"uid\":\"1\",\"text\":\"hello\"}", server.data.getAsJsonObject("messages").getAsJsonArray("-100").get(3).toString());
    }
}
