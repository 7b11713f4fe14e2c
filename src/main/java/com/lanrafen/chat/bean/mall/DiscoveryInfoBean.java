package com.lanrafen.chat.bean.mall;

/**
 * An entry of the discovery list: the page it opens.
 */
public class DiscoveryInfoBean {
    private String jumpurl;

    public String getJumpurl() {
        return jumpurl;
    }
}
