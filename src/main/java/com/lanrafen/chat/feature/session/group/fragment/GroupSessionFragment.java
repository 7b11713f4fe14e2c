/*
 * Shows one group's chat once two things are known: the inflated view and the group id. Both
 * initUI and setGroupChatGroupId call loadSession, which returns early until both exist, so either
 * order works. loadSession requests the group's name and its members, and fetches messages only
 * after the members are stored in GroupMemberManager, because each message line looks up its
 * sender's role there. A sent message's reply is appended to the list and the input is cleared.
 */
package com.lanrafen.chat.feature.session.group.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrafen.chat.R;
import com.lanrafen.chat.feature.group.info.fragment.GroupInfoFragmentData;
import com.lanrafen.chat.feature.session.group.GroupMemberManager;
import com.lanrafen.chat.feature.session.group.customization.GroupActions;
import com.watayouxiang.androidutils.page.TioFragment;
import com.watayouxiang.base.http.RetrofitModule;
import com.watayouxiang.httpclient.TioCallback;
import com.watayouxiang.httpclient.model.response.ChatMsgBean;
import com.watayouxiang.httpclient.model.response.GroupInfoResp;
import com.watayouxiang.httpclient.model.response.GroupUserMemberListBean;

import java.util.List;

/**
 * A group's chat: its name, its messages with each sender's role, and an input to send text.
 */
public class GroupSessionFragment extends TioFragment {
    /**
     * It is null until setGroupChatGroupId runs, and the chat link id is built from it.
     */
    private String groupId;
    private GroupActions actions;
    private TextView tvTitle;
    private EditText etInput;
    private ArrayAdapter<String> messages;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tio_group_session_fragment, container, false);
    }

    @Override
    public void initUI() {
        tvTitle = requireView().findViewById(R.id.tv_title);
        etInput = requireView().findViewById(R.id.et_input);
        // The adapter is created before loadSession so the message callbacks always have an
        // adapter to fill.
        messages = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1);
        ((ListView) requireView().findViewById(R.id.lv_messages)).setAdapter(messages);
        requireView().findViewById(R.id.btn_send).setOnClickListener(v -> sendText());
        loadSession();
    }

    public void setGroupChatGroupId(String groupId) {
        this.groupId = groupId;
        loadSession();
    }

    public void setMyChatGroupActions(GroupActions actions) {
        this.actions = actions;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getChatLinkId() {
        // The chat link id is the group id with a leading minus sign: group 42 gives "-42".
        return "-" + groupId;
    }

    /**
     * Loads the group's name and members, then its messages, once both the view and the group id
     * are there.
     */
    private void loadSession() {
        // In the usual flow this runs twice, once from each caller, and whichever call finds both
        // the view and the id present does the loading.
        if (getView() == null || getGroupId() == null) {
            return;
        }
        RetrofitModule.getApi().groupInfo(getGroupId()).enqueue(new TioCallback<GroupInfoResp>() {
            @Override
            public void onOk(GroupInfoResp data) {
                GroupInfoFragmentData.INSTANCE.setTitles(data.name);
                tvTitle.setText(GroupInfoFragmentData.INSTANCE.getTitle());
            }
        });
        RetrofitModule.getApi().groupMembers(getGroupId()).enqueue(new TioCallback<List<GroupUserMemberListBean>>() {
            @Override
            public void onOk(List<GroupUserMemberListBean> data) {
                // Members come first and messages second, since line() reads roles from
                // GroupMemberManager; loading messages earlier would label senders before the
                // members are known.
                GroupMemberManager.INSTANCE.setGroupMembers(data);
                loadMessages();
            }
        });
    }

    private void loadMessages() {
        RetrofitModule.getApi().chatMessages(getChatLinkId()).enqueue(new TioCallback<List<ChatMsgBean>>() {
            @Override
            public void onOk(List<ChatMsgBean> data) {
                // Old lines are cleared first so that a reload replaces the list rather than
                // appending to it.
                messages.clear();
                for (ChatMsgBean message : data) {
                    messages.add(line(message));
                }
            }
        });
    }

    private void sendText() {
        String text = etInput.getText().toString();
        // An empty input sends nothing, but input made only of whitespace is still sent.
        if (text.isEmpty()) {
            return;
        }
        RetrofitModule.getApi().sendMessage(getChatLinkId(), text).enqueue(new TioCallback<ChatMsgBean>() {
            @Override
            public void onOk(ChatMsgBean data) {
                etInput.setText("");
                messages.add(line(data));
            }
        });
    }

    /**
     * A message as shown: its sender's role in the group (1 owner, 3 admin, else member), nick and
     * text.
     */
    private static String line(ChatMsgBean message) {
        // For example, a sender of type 3 produces "[管理员] nick: text", and a sender of type 2
        // falls through to 成员.
        int role = GroupMemberManager.INSTANCE.getGroupMemberType(message.uid);
        String roleName = role == 1 ? "群主" : role == 3 ? "管理员" : "成员";
        return "[" + roleName + "] " + message.nick + ": " + message.text;
    }
}
