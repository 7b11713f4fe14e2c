package com.watayouxiang.httpclient.model.response;

/**
 * The signed-in user.
 */
public class UserCurrResp {
    public long id;
    public String nick;
    public String avatar;
    public String phone;
    public int momentssign;
    public int mallsign;
    public int officialsign;
    public String customerServiceUrl;
    /** The chat group shown on the main page's group chat tab. */
    public String groupid;

    public int getMomentssign() {
        return momentssign;
    }

    public int getMallsign() {
        return mallsign;
    }

    public String getCustomerServiceUrl() {
        return customerServiceUrl;
    }
}
