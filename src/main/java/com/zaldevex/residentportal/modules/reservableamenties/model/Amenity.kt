/*
 * Gson model of one reservable amenity, also Serializable. Raw fields are filled from snake_case
 * JSON keys. Paired getters and properties read those fields back with fallbacks: empty strings
 * for missing or invalid ids, empty lists for null or empty lists, and normalised booleans and
 * numbers. correctedMaxHours turns the hour limit into a slot count for the reservation screens.
 */
package com.zaldevex.residentportal.modules.reservableamenties.model

import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseDoubleValue
import com.zaldevex.residentportal.common.parseIntValue
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.constants.AppConstants

import java.io.Serializable

open class Amenity : Serializable {
    @SerializedName("future_allowed")
    var futureAllowed: Boolean = false

    @SerializedName("reservable_times")
    var reservableTimes: Int = 0


    @SerializedName("reserve_by_day")
    var reserveByDay = false

    @SerializedName("reserve_by_half_hour")
    var reserveByHalfHour = false

    @SerializedName("amenity_name")
    var amenityName = ""

    @SerializedName("attachment_url")
    var attachmentUrl = ""

    @SerializedName("image_url")
    var imageUrl = ""

    @SerializedName("blackout_days")
    var blackoutDays: List<String> = emptyList()

    @SerializedName("block_days")
    var blockDays: List<Int> = emptyList()

    @SerializedName("block_hours")
    var blockHours: List<BlockHour> = emptyList()

    /**
     * -1 is the default when the key is absent.
     */
    @SerializedName("company_media_file_id")
    var companyMediaFileId = -1


    @SerializedName("description")
    var description = ""

    @SerializedName("future_days_allowed")
    var futureDaysAllowed = -1

    @SerializedName("id")
    var id = ""

    /**
     * The default of -1.0 carries into correctedMaxHours as -1 slots, or -2 when reserving by half
     * hour.
     */
    @SerializedName("max_hours")
    var maxHours = -1.0

    @SerializedName("name")
    var name = ""

    @SerializedName("rate")
    var rate = ""

    @SerializedName("reserved_blocks")
    var reservedBlocks: List<ReservedBlock> = emptyList()

    @SerializedName("error_message")
    var errorMessage = ""

    /**
     * The default allows a single day when the key is absent.
     */
    @SerializedName("max_days")
    var maxDays = 1

    @SerializedName("attachment_id")
    var attachmentId = ""

    @SerializedName("document_id")
    var documentId = ""

    @SerializedName("blackout_dates")
    var blackoutDates: ArrayList<String> = arrayListOf()


    // Max hours counted in slots: doubled when reserving by half hour
    fun correctedMaxHours(): Int {
        // This value is returned if the conversion below throws.
        var correctMaxHours = 1
        try {
            correctMaxHours = maxHours.let {
                if ((reserveByHalfHour)) {
                    // Example: maxHours 2.5 by half hour gives 5.0, so 5 slots; without half
                    // hours, 2.5 truncates to 2.
                    it + it
                } else {
                    it
                }
            }.toInt()
        } catch (e: Exception) {

        }
        return correctMaxHours
    }

    /**
     * JvmName renames the property getter so it does not clash on the JVM with the
     * getAmenityNameValue function of the same signature.
     */
    @get:JvmName("amenityNameValue") val amenityNameValue: String get() = getAmenityNameValue()
    fun getAmenityNameValue(): String {
        return amenityName.parseStringValue()
    }

    val descriptionValue: String
        get() {
        return description.parseStringValue()
    }

    @get:JvmName("imageUrlValue") val imageUrlValue: String get() = getImageUrlValue()
    fun getImageUrlValue(): String {
        return imageUrl.parseStringValue()
    }

    val rateValue: String
        get() {
        return rate.parseStringValue()
    }

    fun getErrorMessageValue(): String {
        return errorMessage.parseStringValue()
    }

    val futureAllowedValue: Boolean
        get() {
        return futureAllowed.parseBooleanReturnDefaultValueAsFalse()
    }

    val reserveByDayValue: Boolean
        get() {
        return reserveByDay.parseBooleanReturnDefaultValueAsFalse()
    }

    val reserveByHalfHourValue: Boolean
        get() {
        return reserveByHalfHour.parseBooleanReturnDefaultValueAsFalse()
    }

    //Making sure it does not return the string "0" as amenity documentId
    @get:JvmName("documentIdValue") val documentIdValue: String get() = getDocumentIdValue()
    fun getDocumentIdValue(): String {
        // The document id is compared as text against AppConstants.INT_0, so an id of "00" would
        // still pass.
        return if (documentId.isValidString() && documentId != AppConstants.INT_0.toString()) {
            documentId
        } else {
            ""
        }
    }

    @get:JvmName("idValue") val idValue: String get() = getIdValue()
    fun getIdValue(): String {
        // Unlike the document and attachment ids, the id is only checked for validity; a zero
        // value is returned as is.
        return if (id.isValidString()) {
            id
        } else {
            ""
        }
    }

    fun getAttachmentIdValue(): String {
        // This uses the same rule as getDocumentIdValue: an invalid id, or one equal to INT_0 as
        // text, becomes "".
        return if (attachmentId.isValidString() && attachmentId != AppConstants.INT_0.toString()) {
            attachmentId
        } else {
            ""
        }
    }

    val blackoutDatesList: ArrayList<String>
        get() {
        // A non-empty list is returned as the same instance, so callers share it. The null check
        // covers Gson writing null into this non-null field when the JSON holds null.
        return if (blackoutDates.isNullOrEmpty().not()) {
            blackoutDates
        } else
            arrayListOf()
    }

    val blockDaysList: List<Int>
        get() {
        return if (blockDays.isNullOrEmpty().not()) {
            blockDays
        } else
            arrayListOf()
    }

    val blackoutDaysList: List<String>
        get() {
        return if (blackoutDays.isNullOrEmpty().not()) {
            blackoutDays
        } else
            arrayListOf()
    }

    /**
     * Unlike the other numeric properties, maxDays is returned without parsing.
     */
    val maxDaysValue: Int
        get() {
        return maxDays
    }

    val reservedBlocksList: List<ReservedBlock>
        get() {
        return if (reservedBlocks.isNullOrEmpty().not()) {
            reservedBlocks
        } else
            arrayListOf()
    }

    val maxHoursValue: Double
        get() {
        return maxHours.parseDoubleValue()
    }

    val futureDaysAllowedValue: Int
        get() {
        return futureDaysAllowed.parseIntValue()
    }

}
