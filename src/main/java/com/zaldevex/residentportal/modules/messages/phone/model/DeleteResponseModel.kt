/*
 * Holds "unread_msg_count", which starts at -1. unreadCount returns it as a non-null Int through
 * parseIntValue.
 */
package com.zaldevex.residentportal.modules.messages.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseIntValue

class DeleteResponseModel {
    @SerializedName("unread_msg_count")
    @Expose
    var unreadMsgCount: Int? = -1

    val unreadCount: Int
        get() {
        return unreadMsgCount.parseIntValue()
    }
}
