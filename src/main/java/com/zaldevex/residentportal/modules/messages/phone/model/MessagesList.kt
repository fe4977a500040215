/*
 * A message list with its total count; total starts at -1 and messages starts empty.
 */
package com.zaldevex.residentportal.modules.messages.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MessagesList {
    @SerializedName("total")
    @Expose
    var total: Int = -1

    @SerializedName("messages")
    @Expose
    var messages: List<Message> = emptyList()
}
