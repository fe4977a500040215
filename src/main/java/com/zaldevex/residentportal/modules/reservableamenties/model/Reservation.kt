/*
 * Reservation maps one amenity reservation record from JSON by Gson field names into mutable
 * string and boolean fields, each starting empty or false. Raw fields are kept as received, and
 * the derived accessors convert them on every read. They turn ids into integers, pass names and
 * dates through parseStringValue, and blank out id strings that fail isValidString or equal
 * AppConstants.INT_0 as text. Because it is Serializable, a whole instance can be handed between
 * screens.
 */
package com.zaldevex.residentportal.modules.reservableamenties.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.parseIntValue
import com.zaldevex.residentportal.common.parseIntValueTrim
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.constants.AppConstants
import java.io.Serializable

class Reservation : Serializable {
    @SerializedName("id")
    @Expose
    var id = ""

    @SerializedName("amenity_id")
    @Expose
    var amenityId = ""

    @SerializedName("amenity_name")
    @Expose
    var amenityName = ""

    @SerializedName("start_datetime")
    @Expose
    var startDatetime = ""

    @SerializedName("end_datetime")
    @Expose
    var endDatetime = ""

    @SerializedName("status_type_id")
    @Expose
    var statusTypeId = ""

    @SerializedName("status")
    @Expose
    var status = ""

    @SerializedName("rate")
    @Expose
    var rate: String? = ""

    @SerializedName("image_url")
    @Expose
    var imageUrl = ""

    @SerializedName("attachment_id")
    @Expose
    var attachmentId = ""

    @SerializedName("reserve_by_day")
    @Expose
    var reserveByDay = false

    @SerializedName("should_send_push_notifications")
    @Expose
    var shouldSendPushNotifications = false

    @SerializedName("should_send_text_message")
    @Expose
    var shouldSendTextMessage = false

    @SerializedName("document_id")
    var documentId = ""

    @SerializedName("rate_association_id")
    var rateAssociationId = ""

    val dateStartValue: String
        get() = startDatetime.parseStringValue()

    val dateEndValue: String
        get() = endDatetime.parseStringValue()

    /**
     * Status type parsing trims first, so a value like " 1 " still counts as status type 1 in
     * isPendingPropertyApproval.
     */
    fun getParsedStatusTypeId(): Int = statusTypeId.parseIntValueTrim()

    fun getParsedStatus(): String = status.parseStringValue()

    /**
     * Either signal is enough: statusTypeId "3" with status " pending " still returns true,
     * because the text is trimmed and compared ignoring case.
     */
    fun isPendingPropertyApproval(): Boolean {
        return getParsedStatusTypeId() == 1 || getParsedStatus().trim()
            .equals(
                "Pending"
                , true
            )
    }

    /**
     * The explicit JvmName keeps this property's getter from clashing on the JVM with
     * getDocumentIdValue below, which has the same signature. The same pattern repeats for the
     * other Value pairs.
     */
    @get:JvmName("documentIdValue") val documentIdValue: String get() = getDocumentIdValue()
    fun getDocumentIdValue(): String {
        return if (documentId.isValidString() && documentId != AppConstants.INT_0.toString()) documentId
        else ""
    }

    /**
     * Blank, invalid or INT_0-equal ids come back as an empty string, so callers test for
     * emptiness rather than for a placeholder id.
     */
    val rateAssociationIdValue: String
        get() {
        return if (rateAssociationId.isValidString() && rateAssociationId != AppConstants.INT_0.toString()) rateAssociationId
        else ""
    }

    val associationIdValue: String
        get() {
        return if (attachmentId.isValidString() && attachmentId != AppConstants.INT_0.toString()) attachmentId
        else ""
    }

    @get:JvmName("amenityNameValue") val amenityNameValue: String get() = getAmenityNameValue()
    fun getAmenityNameValue(): String = amenityName.parseStringValue()

    @get:JvmName("imageUrlValue") val imageUrlValue: String get() = getImageUrlValue()
    fun getImageUrlValue(): String = imageUrl.parseStringValue()

    @get:JvmName("idValue") val idValue: Int get() = getIdValue()
    fun getIdValue(): Int = id.parseIntValue()
}
