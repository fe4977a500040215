/*
 * Holds one event as Gson reads it from the server, keeping most fields as Any? so a value may
 * arrive as a string, number, boolean or nested object. Read-only properties and a few functions
 * pass each raw field through shared parsers to give String, Int or Boolean views, and turn the
 * start and end texts into zoned times through DateTimeUtil. The status checks build on those
 * views, and compareTo sorts events by start time. The nested rate_details and attendees_details
 * maps are turned into RateDetails and EventAttendeesModel again on every read.
 */
package com.zaldevex.residentportal.modules.events.phone.model

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseIntValue
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import java.io.Serializable
import org.threeten.bp.ZonedDateTime

/**
 * Serializable, so every value it holds must serialize too; the raw values Gson puts in Any?
 * fields are strings, numbers, Booleans, LinkedTreeMap or ArrayList, and all of these are
 * Serializable.
 */
open class EventModel : Serializable, Comparable<EventModel> {
    /**
     * Any? lets Gson accept a JSON number or a JSON string here; a JSON number read into an Any?
     * field becomes a Double, which idValue then passes to parseIntValue.
     */
    @SerializedName("id")
    @Expose
    var id: Any? = null

    @SerializedName("name")
    @Expose
    var name: Any? = null

    @SerializedName("description")
    @Expose
    var description: Any? = null

    @SerializedName("date_start")
    @Expose
    var dateStart: Any? = null

    @SerializedName("date_end")
    @Expose
    var dateEnd: Any? = null

    var dateTimeString: String? = null

    @SerializedName("company_media_file_id")
    @Expose
    var companyMediaFileId: Any? = null

    @SerializedName("location")
    @Expose
    var location: Any? = null

    @SerializedName("driving_direction")
    @Expose
    var drivingDirection: Any? = null

    @SerializedName("street_line_1")
    @Expose
    var streetLine1: Any? = null

    @SerializedName("street_line_2")
    @Expose
    var streetLine2: Any? = null

    @SerializedName("total_capacity")
    @Expose
    var totalCapacity: String? = null

    @SerializedName("postal_code")
    @Expose
    var postalCode: Any? = null

    @SerializedName("city")
    @Expose
    var city: Any? = null

    @SerializedName("state")
    @Expose
    var state: Any? = null

    @SerializedName("number_attending")
    @Expose
    var numberAttending: Any? = null

    @SerializedName("image_url")
    @Expose
    var imageUrl: Any? = null

    @SerializedName("is_attending")
    @Expose
    var isAttending: Any? = null

    @SerializedName("created_by_user")
    @Expose
    var createdByUser: Any? = null

    @SerializedName("created_by_name")
    @Expose
    var createdByName: String? = null

    @SerializedName("awaiting_approval")
    @Expose
    var awaitingApproval: Any? = null

    @SerializedName("is_approved")
    @Expose
    var isApproved: Any? = null

    @SerializedName("cancelled_on")
    @Expose
    var cancelledOn: Any? = null

    @SerializedName("rejection_comment")
    @Expose
    var rejectionComment: Any? = null

    @SerializedName("address_line_1")
    @Expose
    var addressLine1: Any? = null

    @SerializedName("address_line_2")
    @Expose
    var addressLine2: Any? = null

    @SerializedName("state_code")
    @Expose
    var stateCode: Any? = null

    @SerializedName("country_code")
    @Expose
    var countryCode: Any? = null

    @SerializedName("locality")
    @Expose
    var locality: Any? = null

    @SerializedName("administrative_area")
    var administrativeArea: Any? = null

    @SerializedName("attendees_details")
    @Expose
    var eventAttendees: Any? = null

    @SerializedName("rate_details")
    @Expose
    var rateDetails: Any? = null
        /**
         * Only code in this class may assign it; Gson writes the field directly by reflection, so
         * deserialization still fills it.
         */
        private set

    val idValue: Int
        get() = parseIntValue(id)

    val nameValue: String
        get() = parseStringValue(name)

    val descriptionValue: String
        get() = parseStringValue(description)

    val dateStartValue: String
        get() = parseStringValue(dateStart)

    val dateEndValue: String
        get() = parseStringValue(dateEnd)

    val companyMediaFileIdValue: String
        get() = parseStringValue(companyMediaFileId)

    val locationValue: String
        get() = parseStringValue(location)

    val drivingDirectionValue: String
        get() = parseStringValue(drivingDirection)

    val streetLine1Value: String
        get() = parseStringValue(streetLine1)

    val streetLine2Value: String
        get() = parseStringValue(streetLine2)

    val postalCodeValue: String
        get() = parseStringValue(postalCode)

    val cityValue: String
        get() = parseStringValue(city)

    val stateValue: String
        get() = parseStringValue(state)

    val numberAttendingValue: String
        get() = parseStringValue(numberAttending)

    val imageUrlValue: String
        get() = parseStringValue(imageUrl)

    val isAttendingValue: Boolean
        get() = parseBooleanReturnDefaultValueAsFalse(isAttending)

    fun createdByUserValue(): Boolean = parseBooleanReturnDefaultValueAsFalse(createdByUser)

    fun createdByNameValue(): String = parseStringValue(createdByName)

    fun awaitingApprovalValue(): Boolean = parseBooleanReturnDefaultValueAsFalse(awaitingApproval)

    val isApprovedValue: Boolean
        get() = parseBooleanReturnDefaultValueAsFalse(isApproved)

    val cancelledOnValue: String
        get() = parseStringValue(cancelledOn)

    val rejectionCommentValue: String
        get() = parseStringValue(rejectionComment)

    /**
     * Null when DateTimeUtil cannot turn the start text into a time; compareTo relies on this
     * nullable form through compareValues.
     */
    val dateStartZoneDateTime: ZonedDateTime?
        get() = DateTimeUtil.getEventLocalDateTime(dateStartValue)

    val dateEndZoneDateTime: ZonedDateTime?
        get() = DateTimeUtil.getEventLocalDateTime(dateEndValue)

    val addressLine1Value: String
        get() = parseStringValue(addressLine1)

    val addressLine2Value: String
        get() = parseStringValue(addressLine2)

    val stateCodeValue: String
        get() = parseStringValue(stateCode)

    val countryCodeValue: String
        get() = parseStringValue(countryCode)


    val localityValue: String
        get() = parseStringValue(locality)

    val administrativeAreaValue: String
        get() = parseStringValue(administrativeArea)

    val totalCapacityValue: String
        get() = parseStringValue(totalCapacity)

    val dateTimeValue: String
        get() {
            return parseStringValue(dateTimeString)
        }

    /**
     * True only when the parsed end is strictly after the property's current time. For example, an
     * end of 18:00 gives true at 17:59 but false at exactly 18:00. A missing or unparsable end
     * gives false.
     */
    fun isEventCurrentOrInFuture(): Boolean {
        val propertyDateTime: ZonedDateTime = DateTimeUtil.getCurrentPropertyDateTime()
        val eventEndDateTime: ZonedDateTime? = dateEndZoneDateTime
        if (eventEndDateTime != null) {
            return eventEndDateTime.isAfter(propertyDateTime)
        }
        return false
    }

    /**
     * Any non-blank cancelled_on text counts as cancelled, whatever its format.
     */
    fun isEventCancelled(): Boolean {
        return cancelledOnValue.isNotBlank()
    }

    /**
     * A cancelled event is never reported as pending, even when its awaiting flag is still set.
     */
    fun isEventPendingApproval(): Boolean {
        return awaitingApprovalValue() && cancelledOnValue.isBlank()
    }

    /**
     * Identical raw start values are ordered by name text, where a null name reads as "null".
     * Otherwise parsed start times decide; a start that cannot be parsed sorts before one that
     * can, and two such starts compare equal.
     */
    override fun compareTo(other: EventModel): Int {

        // Equality here is on the raw values, before any parsing. Two starts whose texts differ
        // but parse to the same instant fall through to compareValues and return 0, so the name
        // tie-break is skipped for them.
        return if (this.dateStart == other.dateStart) {
            this.name.toString().compareTo(other.name.toString())
        } else compareValues(this.dateStartZoneDateTime, other.dateStartZoneDateTime)
    }


    // Untyped nested JSON arrives as a LinkedTreeMap; re-read it as the typed model
    @get:JvmName("rateDetailsObject") val rateDetailsObject: RateDetails? get() = getRateDetailsObject()
    fun getRateDetailsObject(): RateDetails? {
        try {
            if (this.rateDetails is LinkedTreeMap<*, *>) {
                val gson = GsonBuilder().create()
                val jsonResponse = gson.toJsonTree(this.rateDetails) as JsonElement?
                return gson.fromJson(jsonResponse, RateDetails::class.java)
            }
        } catch (e: Exception) {
            // printStackTrace writes the trace to standard error; its Unit result is what println
            // then prints.
            println(e.printStackTrace())
        }
        return null
    }


    // Untyped nested JSON arrives as a LinkedTreeMap; re-read it as the typed model
    val eventAttendeesObject: EventAttendeesModel?
        get() {
        // Works the same way as getRateDetailsObject: only a map is converted, anything else or an
        // exception gives null, and each read of the property builds a new EventAttendeesModel.
        try {
            if (this.eventAttendees is LinkedTreeMap<*, *>) {
                val gson = GsonBuilder().create()
                val jsonResponse = gson.toJsonTree(this.eventAttendees) as JsonElement?
                return gson.fromJson(jsonResponse, EventAttendeesModel::class.java)
            }
        } catch (e: Exception) {
            println(e.printStackTrace())
        }
        return null
    }
}
