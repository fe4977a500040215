/*
 * Carries the reservation record that Gson maps from the server's JSON. Each property is bound to
 * its snake_case key through @SerializedName, and @Expose marks it for a Gson instance built to
 * honor that annotation. Ids, date-times and status stay raw strings, and keys missing from the
 * JSON keep the false or empty defaults.
 */
package com.zaldevex.residentportal.modules.reservableamenties.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SuccessReservation {
    @SerializedName("should_send_push_notifications")
    @Expose
    var shouldSendPushNotifications:Boolean = false

    @SerializedName("should_send_text_message")
    @Expose
    var shouldSendTextMessage:Boolean = false

    @SerializedName("id")
    @Expose
    var id:String = ""

    @SerializedName("amenity_id")
    @Expose
    var amenityId:String = ""

    @SerializedName("amenity_name")
    @Expose
    var amenityName:String = ""

    @SerializedName("start_datetime")
    @Expose
    var startDatetime:String = ""

    @SerializedName("end_datetime")
    @Expose
    var endDatetime:String = ""

    @SerializedName("status_type_id")
    @Expose
    var statusTypeId:String = ""

    @SerializedName("status")
    @Expose
    var status:String = ""
}
