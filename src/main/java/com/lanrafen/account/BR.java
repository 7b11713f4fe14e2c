package com.lanrafen.account;

/**
 * Ids of the bindable properties of the account layouts, as the data-binding compiler would make
 * them.
 */
public class BR {
    public static final int _all = 0;
    public static final int data = 1;
}
