/*
 * Group chat tab that binds one group id to the shared group session screen.
 */
package com.lanrafen.chat.feature.main.fragment;

import com.lanrafen.chat.feature.session.group.customization.GroupActions;
import com.lanrafen.chat.feature.session.group.fragment.GroupSessionFragment;

/**
 * 群聊
 */
public class MainGroupChatFragment extends GroupSessionFragment {

	private String chatGroupId;

	public void setChatGroupId(String chatGroupId) {
		this.chatGroupId = chatGroupId;
		super.setGroupChatGroupId(chatGroupId);
		super.setMyChatGroupActions(GroupActions.get());
	}

	@Override
	public String getGroupId() {
		return chatGroupId;
	}

	@Override
	public String getChatLinkId() {
		// The link id is the group id with a leading minus, so "42" gives "-42".
		return "-" + chatGroupId;
	}
}
