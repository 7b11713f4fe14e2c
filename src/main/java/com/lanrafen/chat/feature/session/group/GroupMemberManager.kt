/*
 * Process-wide cache of group members: setGroupMembers replaces the whole list, clearGroupMembers
 * empties it, and role lookups search it by uid.
 */
package com.lanrafen.chat.feature.session.group

import com.watayouxiang.httpclient.model.response.GroupUserMemberListBean

object GroupMemberManager {

    private val groupMembers = ArrayList<GroupUserMemberListBean>()

    fun setGroupMembers(list: List<GroupUserMemberListBean>) {
        groupMembers.clear()
        groupMembers.addAll(list)
    }
    fun clearGroupMembers() {
        groupMembers.clear()
    }
    /**
     * Returns the cached list itself, so callers' changes alter the cache.
     */
    fun getGroupMembers() :ArrayList<GroupUserMemberListBean>{
         return groupMembers
    }


    // 返回成员的群角色，未找到时为 2（普通成员）
    fun getGroupMemberType(uid:String):Int{
        // Any exception during the lookup also gives 2.
        return try {
            groupMembers.find {
                it.uid == uid
            }?.grouprole ?: 2
        }catch (e:Exception){
            2
        }
    }

}
