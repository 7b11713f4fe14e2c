package com.lanrafen.chat.feature.session.group.customization;

/**
 * The actions of a group session's input panel, shared by every group session. This build's panel
 * has only its send button, so the set adds none.
 */
public class GroupActions {
    private static final GroupActions SHARED = new GroupActions();

    public static GroupActions get() {
        return SHARED;
    }
}
