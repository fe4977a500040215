/*
 * Describes an event's attendees: a total count and the member list. Two accessors hand callers
 * non-null values through shared parse helpers, and the class is Serializable so it can travel
 * whole.
 */
package com.zaldevex.residentportal.modules.events.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseListValue
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

class EventAttendeesModel : Serializable {
    @SerializedName("total")
    @Expose
    var total: Int? = 0

    @SerializedName("member_details")
    @Expose
    var eventMemberDetailsList: List<EventMemberDetailsModel>? = null

    /** Custom Method to parse the [List] value **/
    val listOfEventMemberDetails: List<EventMemberDetailsModel>
        get() {
        // The unchecked cast relies on parseListValue keeping the element type it was given.
        return eventMemberDetailsList.parseListValue() as List<EventMemberDetailsModel>
    }

    /** Custom Method to parse the [Int] value **/
    fun getTotalStringValue(): String {
        return total.parseStringValue()
    }


}
