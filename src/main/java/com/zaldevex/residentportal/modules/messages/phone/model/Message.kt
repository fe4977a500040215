/*
 * One message entry mapped from JSON, with non-null starting values for every field. It is
 * Serializable, so instances can go through Java serialization. isUrgent is kept as a String, and
 * idValue gives the Int id as a String.
 */
package com.zaldevex.residentportal.modules.messages.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

import java.io.Serializable

class Message : Serializable {
    @SerializedName("id")
    @Expose
    var id: Int = -1

    @SerializedName("subject")
    @Expose
    var subject: String = ""

    @SerializedName("is_urgent")
    @Expose
    var isUrgent: String = ""

    @SerializedName("sender")
    @Expose
    var sender: String = ""

    @SerializedName("created_on")
    @Expose
    var createdOn: String = ""

    @SerializedName("is_read")
    @Expose
    var isRead: Boolean = false

    /**
     * Has no JSON key annotation and starts false; it is set by the app's own code.
     */
    var isSelected: Boolean = false

    val idValue: String
        get() = id.parseStringValue()
}
