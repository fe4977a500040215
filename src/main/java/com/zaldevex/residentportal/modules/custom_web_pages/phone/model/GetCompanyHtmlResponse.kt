/*
 * Carries a page response parsed by Gson: a media path, a list of form fields, a document type id
 * and answers, passable as a Parcelable. The type id is held as text and parsed to an Int on each
 * call, and every isType check compares that number against one fixed code.
 */
package com.zaldevex.residentportal.modules.custom_web_pages.phone.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseListValue
import com.zaldevex.residentportal.common.parseStringValue
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetCompanyHtmlResponse(
    @SerializedName("media_library_path")
    var mediaLibraryPath: String? = "",
    @SerializedName("form_fields")
    var formFields: List<FormField>? = emptyList(),
    @SerializedName("custom_document_type_id")
    var customDocumentTypeId: String? = "",
    @SerializedName("answers")
    var answers: List<Answers>? = emptyList()

) : Parcelable {

    fun parseMediaLibraryPath(): String = parseStringValue(mediaLibraryPath)
    /**
     * Works even on null: the null String becomes "null", which fails toIntOrNull and gives null,
     * so every isType check is false; " 5 " trims to 5.
     */
    fun getCustomDocumentTypeId_2(): Int? =
        customDocumentTypeId.toString().trim().toIntOrNull()

    @Suppress("UNCHECKED_CAST")
    fun getFormFieldsList(): List<FormField> =
        (parseListValue(formFields) as? List<FormField>) ?: emptyList()

    fun isEmptyPage() = getFormFieldsList().isEmpty()
    fun isTypeWebPage() = getCustomDocumentTypeId_2() == 1
    fun isTypeCustomForm() = getCustomDocumentTypeId_2() == 5
    fun isTypeRPSurvey() = getCustomDocumentTypeId_2() == 7
    fun isTypeMaintenanceSurvey() =
        getCustomDocumentTypeId_2() == 23

    fun isTypeMoveInSurvey() =
        getCustomDocumentTypeId_2() == 24

    fun isTypeMoveOutSurvey() =
        getCustomDocumentTypeId_2() == 25
}
