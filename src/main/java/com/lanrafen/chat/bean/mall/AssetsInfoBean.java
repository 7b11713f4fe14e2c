package com.lanrafen.chat.bean.mall;

/**
 * One of the user's assets: type 1 gold beans, type 2 silver beans.
 */
public class AssetsInfoBean {
    private int assetType;
    private long amount;

    public int getAssetType() {
        return assetType;
    }

    public long getAmount() {
        return amount;
    }
}
