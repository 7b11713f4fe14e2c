package com.watayouxiang.httpclient.model.response;

/**
 * A chat message with its sender's id and nick.
 */
public class ChatMsgBean {
    public String uid;
    public String nick;
    public String text;
}
