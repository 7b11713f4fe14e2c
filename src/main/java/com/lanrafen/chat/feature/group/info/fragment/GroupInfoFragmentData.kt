/*
 * Process-wide holder for a group info title, replaced through setTitles.
 */
package com.lanrafen.chat.feature.group.info.fragment

object GroupInfoFragmentData {
    var title = ""

    fun setTitles(title: String) {
        this.title = title
    }
}
