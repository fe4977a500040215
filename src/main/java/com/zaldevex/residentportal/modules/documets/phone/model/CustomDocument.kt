/*
 * Models a custom document that Gson fills from JSON and that can be passed as Serializable. Each
 * raw nullable field is paired with a getter that returns it through the common parse helpers. The
 * numeric type id is parsed once per check, and getDocumentSubType turns it into a
 * CustomDocumentTypes value. Equality and hashing are based on seven of the eight raw fields.
 */
package com.zaldevex.residentportal.modules.documets.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.constants.AppConstants.CustomDocumentTypes

import java.io.Serializable

import kotlin.text.toIntOrNull

/**
 * Model class for a custom document
 */
class CustomDocument : Serializable {

    @SerializedName("id")
    @Expose
    var id: String? = null

    fun getParsedId(): String = id.parseStringValue()

    @SerializedName("title")
    @Expose
    var title: String? = null

    fun getParsedTitle(): String = title.parseStringValue()

    @SerializedName("iframe_url")
    @Expose
    var iFrameUrl: String? = null

    fun getParsedIFrameUrl(): String = iFrameUrl.parseStringValue()

    @SerializedName("custom_document_type_id")
    @Expose
    var customDocumentTypeId: String? = null

    /**
     * A null id becomes the text "null" here, which toIntOrNull turns into null. Surrounding
     * spaces are trimmed, so " 7 " gives 7, while "abc" gives null.
     */
    fun getCustomDocumentTypeIdAsInt(): Int? = customDocumentTypeId.toString().trim().toIntOrNull()

    @SerializedName("redirect_url")
    @Expose
    var redirectUrl: String? = null

    fun getParsedRedirectUrl(): String = redirectUrl.parseStringValue()

    @SerializedName("is_submitted")
    @Expose
    var isSubmitted: Boolean? = false

    fun isDocumentSubmitted(): Boolean = isSubmitted.parseBooleanReturnDefaultValueAsFalse()

    @SerializedName("submitted_on")
    @Expose
    var submittedOn: String? = null

    fun getSubmittedOnValue(): String = submittedOn.parseStringValue()

    @SerializedName("maintenance_request_id")
    @Expose
    var maintenanceRequestId: String? = null

    fun parseMaintenanceRequestId(): String = maintenanceRequestId.parseStringValue()

    fun isTypeWebPage(): Boolean {
        return getCustomDocumentTypeIdAsInt() == 1
    }

    fun isTypeCustomForm(): Boolean {
        return getCustomDocumentTypeIdAsInt() == 5
    }

    fun isTypeRPSurvey(): Boolean {
        return getCustomDocumentTypeIdAsInt() == 7
    }

    fun isTypeMaintenanceSurvey(): Boolean {
        return getCustomDocumentTypeIdAsInt() == 23
    }

    fun isTypeMoveInSurvey(): Boolean {
        return getCustomDocumentTypeIdAsInt() == 24
    }

    fun isTypeMoveOutSurvey(): Boolean {
        return getCustomDocumentTypeIdAsInt() == 25
    }

    /**
     * The checks run in order, and each one parses the id again. An id of "24" yields
     * CUSTOM_MOVE_IN_SURVEY. Any id other than 1, 5, 7, 23, 24 or 25, or one that does not parse,
     * falls through to UNKNOWN.
     */
    fun getDocumentSubType(): CustomDocumentTypes {
        return when {
            isTypeWebPage() -> CustomDocumentTypes.CUSTOM_WEB_PAGE
            isTypeCustomForm() -> CustomDocumentTypes.CUSTOM_FORM
            isTypeRPSurvey() -> CustomDocumentTypes.CUSTOM_RP_SURVEY
            isTypeMaintenanceSurvey() -> CustomDocumentTypes.CUSTOM_PRE_MAINTENANCE_SURVEY
            isTypeMoveInSurvey() -> CustomDocumentTypes.CUSTOM_MOVE_IN_SURVEY
            isTypeMoveOutSurvey() -> CustomDocumentTypes.CUSTOM_MOVE_OUT_SURVEY
            else -> CustomDocumentTypes.UNKNOWN
        }
    }

    /**
     * Raw strings are compared, so "7" and " 7" are unequal even though both map to the same
     * subtype. maintenanceRequestId is not compared, so documents that differ only in that field
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CustomDocument

        if (id != other.id) return false
        if (title != other.title) return false
        if (iFrameUrl != other.iFrameUrl) return false
        if (customDocumentTypeId != other.customDocumentTypeId) return false
        if (redirectUrl != other.redirectUrl) return false
        if (isSubmitted != other.isSubmitted) return false
        if (submittedOn != other.submittedOn) return false

        return true
    }

    /**
     * Uses the same seven fields as equals, so equal documents hash alike. A null field adds 0,
     * and the running result is multiplied by 31 before each field is added.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (iFrameUrl?.hashCode() ?: 0)
        result = 31 * result + (customDocumentTypeId?.hashCode() ?: 0)
        result = 31 * result + (redirectUrl?.hashCode() ?: 0)
        result = 31 * result + (isSubmitted?.hashCode() ?: 0)
        result = 31 * result + (submittedOn?.hashCode() ?: 0)
        return result
    }


    /**
     * Without JvmName, these getters would compile to getParsedId() and the like. Those names
     * would clash with the functions declared above, so each getter gets its own JVM name instead.
     */
    @get:JvmName("parsedId") val parsedId get() = getParsedId()
    @get:JvmName("parsedTitle") val parsedTitle get() = getParsedTitle()
    @get:JvmName("documentSubType") val documentSubType get() = getDocumentSubType()
}
