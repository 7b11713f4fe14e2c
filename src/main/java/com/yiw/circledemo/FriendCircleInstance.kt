package com.yiw.circledemo

object FriendCircleInstance {
    /** The full address of the signed-in user's avatar. */
    var myHeadPath: String? = null
}
