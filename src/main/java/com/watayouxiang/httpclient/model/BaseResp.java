package com.watayouxiang.httpclient.model;

/**
 * Every answer of the chat server: ok with data, or not ok with msg.
 */
public class BaseResp<T> {
    public boolean ok;
    public String msg;
    public T data;
}
