/*
 * Holds one answered form field for a survey submission. Gson maps its three nullable strings to
 * the document_component_id, question and answer keys, and Parcelable lets it travel in a Bundle
 * or Intent. The parse methods pass each raw value to the shared parseStringValue helper, while
 * equals and hashCode compare all three properties.
 */
package com.zaldevex.residentportal.modules.custom_web_pages.phone.model.requests

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue
import kotlinx.parcelize.Parcelize

@Parcelize
data class FieldRequestData(
    @SerializedName("document_component_id")
    var documentComponentId: String? = "",
    @SerializedName("question")
    var question: String? = "",
    @SerializedName("answer")
    var answer: String? = "") : Parcelable {

    fun parseDocumentComponentId() = parseStringValue(this.documentComponentId)

    fun parseQuestion() = parseStringValue(this.question)

    fun parseAnswer() = parseStringValue(this.answer)

    // Equal only to instances of exactly the same runtime class.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FieldRequestData

        if (documentComponentId != other.documentComponentId) return false
        if (question != other.question) return false
        if (answer != other.answer) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the three properties in declaration order with the factor 31 and counts a null
        // property as 0. Instances that equals treats as equal therefore always get the same hash.
        var result = documentComponentId?.hashCode() ?: 0
        result = 31 * result + (question?.hashCode() ?: 0)
        result = 31 * result + (answer?.hashCode() ?: 0)
        return result
    }
}
