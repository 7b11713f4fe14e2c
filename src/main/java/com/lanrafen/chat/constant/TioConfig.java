package com.lanrafen.chat.constant;

public class TioConfig {
    /** When set, start-up skips the server check and uses the fixed dev server. */
    public static final boolean FORCE_DEBUG_ENV = false;
    /** The chosen server, set at start-up. */
    public static String BASE_URL = "";
}
