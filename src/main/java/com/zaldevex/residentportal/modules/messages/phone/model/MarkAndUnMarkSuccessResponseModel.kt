/*
 * Holds "unread_msg_count", which starts at 0 here rather than -1. getUnReadMsgCount returns it as
 * a non-null Int through parseIntValue.
 */
package com.zaldevex.residentportal.modules.messages.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseIntValue

class MarkAndUnMarkSuccessResponseModel {
    @SerializedName("unread_msg_count")
    @Expose
    var unread_msg_count: Int? = 0

    fun getUnReadMsgCount(): Int {
        return unread_msg_count.parseIntValue()
    }
}
