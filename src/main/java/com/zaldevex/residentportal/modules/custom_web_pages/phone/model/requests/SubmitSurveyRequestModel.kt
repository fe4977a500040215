/*
 * Request body for a survey submission: the document id, the answered fields under field_data, and
 * a maintenance request id that stays null unless it is set.
 */
package com.zaldevex.residentportal.modules.custom_web_pages.phone.model.requests

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubmitSurveyRequestModel (
    @SerializedName("document_id")
    var documentId: String? = "",
    @SerializedName("field_data")
    var fieldRequestData: List<FieldRequestData>? = emptyList(),
    @SerializedName("maintenance_request_id")
    var maintenanceRequestId: String ?= null) : Parcelable
