package com.watayouxiang.httpclient.model.response;

/**
 * A member of a chat group and its role there.
 */
public class GroupUserMemberListBean {
    public String uid;
    public int grouprole;
}
