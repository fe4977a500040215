/*
 * Holds an event's fields as nullable strings under snake_case JSON names. Numbers such as the
 * capacity are sent as text, and each part of the address has its own key.
 */
package com.zaldevex.residentportal.modules.events.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Body of the event save call (add or edit). A location name or a postal address is sent, not both.
 */
class EventSaveRequestModel : Serializable {
    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    /**
     * Dates travel as preformatted text; nothing here checks that the end falls after the start.
     */
    @Expose
    @SerializedName("date_start")
    var dateStart: String? = null

    @Expose
    @SerializedName("date_end")
    var dateEnd: String? = null

    @Expose
    @SerializedName("temp_event_image_id")
    var tempEventImageId: String? = null

    /**
     * Capacity as text, so whoever builds the request formats the number.
     */
    @Expose
    @SerializedName("total_capacity")
    var totalCapacity: String? = null

    @Expose
    @SerializedName("location")
    var location: String? = null

    /**
     * Address parts, from the street lines to the country code, each under its own key.
     */
    @Expose
    @SerializedName("address_line_1")
    var addressLine1: String? = null

    @Expose
    @SerializedName("address_line_2")
    var addressLine2: String? = null

    @Expose
    @SerializedName("postal_code")
    var postalCode: String? = null

    @Expose
    @SerializedName("locality")
    var locality: String? = null

    @Expose
    @SerializedName("administrative_area")
    var administrativeArea: String? = null

    @Expose
    @SerializedName("country_code")
    var countryCode: String? = null
}
