/*
 * Represents one attendee in the member_details list: customer id, name and profile image URL,
 * each defaulting to an empty string. Accessors return non-null text through parseStringValue, and
 * the class is Serializable so EventAttendeesModel can carry a list of these.
 */
package com.zaldevex.residentportal.modules.events.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

class EventMemberDetailsModel : Serializable {

    @SerializedName("customer_id")
    @Expose
    var customerId: String? = ""

    @SerializedName("name")
    @Expose
    var name: String? = ""

    @SerializedName("profile_image_url")
    @Expose
    var profileImageUrl: String? = ""

    /** Custom Method to parse the [String] value **/
    @get:JvmName("customerIdStringValue") val customerIdStringValue: String get() = getCustomerIdStringValue()
    fun getCustomerIdStringValue(): String {
        return customerId.parseStringValue()
    }

    /** Custom Method to parse the [String] value **/
    @get:JvmName("nameStringValue") val nameStringValue: String get() = getNameStringValue()
    /**
     * Same pattern as the customer id: the renamed getter avoids a JVM signature clash.
     */
    fun getNameStringValue(): String {
        return name.parseStringValue()
    }

    /** Custom Method to parse the [String] value **/
    val profileImageStringValue: String
        get() {
        // Unlike the other two, this has no backing function, so needs no rename.
        return profileImageUrl.parseStringValue()
    }

}
