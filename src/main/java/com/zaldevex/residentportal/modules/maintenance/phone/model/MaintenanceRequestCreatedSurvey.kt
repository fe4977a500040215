package com.zaldevex.residentportal.modules.maintenance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.constants.AppConstants.MAINTENANCE_REQUEST_BUTTONS
import java.io.Serializable

/**
 * The survey shown after a maintenance request is created. When it is shown and names a document
 * or a redirect url, the request screen offers Next (to the survey) instead of submitting.
 */
class MaintenanceRequestCreatedSurvey : Serializable {
    @Expose
    @SerializedName("show")
    var show: Boolean? = false

    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("redirect_url")
    var redirectUrl: String? = null

    @Expose
    @SerializedName("document_id")
    var documentId: String? = null

    fun geTitleValue(): String? = title.parseStringValue().ifBlank { null }

    val redirectUrlValue: String get() = redirectUrl.parseStringValue()

    val documentIdValue: String get() = documentId.parseStringValue()

    val maintenanceButtonType: MAINTENANCE_REQUEST_BUTTONS?
        get() = if (show.parseBooleanReturnDefaultValueAsFalse() && (documentIdValue.isNotBlank() || redirectUrlValue.isNotBlank()))
            MAINTENANCE_REQUEST_BUTTONS.NEXT else null
}
