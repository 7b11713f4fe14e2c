/*
 * Turns null into the empty string; other strings pass unchanged.
 */
package com.lanrafen.chat.util;

public class StringUtil {

    public static String nonNull(String text) {
        return text == null ? "" : text;
    }
}
