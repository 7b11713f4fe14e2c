/*
 * A chat group's id and name as the group info call answers them.
 */
package com.watayouxiang.httpclient.model.response;

public class GroupInfoResp {
    public String id;
    public String name;
}
