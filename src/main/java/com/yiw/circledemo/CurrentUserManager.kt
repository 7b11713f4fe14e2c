package com.yiw.circledemo

/**
 * The user the friend circle shows, handed over by the page that opens it.
 */
object CurrentUserManager {
    var id: String? = null
    var nick: String? = null
    var avatar: String? = null
}
