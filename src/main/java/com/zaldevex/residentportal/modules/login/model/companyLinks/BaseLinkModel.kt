/*
 * Gson-mapped base for link entries: nullable string fields read from JSON, accessors that pass
 * each through parseStringValue, and a type check in which type id 1 marks a web page. Subclasses
 * inherit both the parsing and the rule for when a web-page link may be clicked.
 */
package com.zaldevex.residentportal.modules.login.model.companyLinks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

open class BaseLinkModel {
    @Expose
    @SerializedName("id")
    var id: String? = ""

    @Expose
    @SerializedName("title")
    var title: String? = ""

    @Expose
    @SerializedName("redirect_url")
    var redirectUrl: String? = ""

    @Expose
    @SerializedName("iframe_url")
    var iFrameUrl: String? = ""

    @Expose
    @SerializedName(value = "custom_document_type_id ", alternate = ["custom_document_type_id"])
    var customDocumentTypeId: String? = ""

    fun getIdValue(): String = id.parseStringValue()

    fun getTitleValue(): String = title.parseStringValue()

    fun getRedirectURLValue(): String = redirectUrl.parseStringValue()

    fun getIFrameURLValue(): String = iFrameUrl.parseStringValue()

    /**
     * JvmName renames these getters, because a property named idValue would otherwise compile to
     * getIdValue() and clash on the JVM with the function above.
     */
    @get:JvmName("idValue") val idValue get() = getIdValue()
    @get:JvmName("titleValue") val titleValue get() = getTitleValue()
    @get:JvmName("redirectURLValue") val redirectURLValue get() = getRedirectURLValue()

    // Separate JVM name so it does not clash with the property getter
    @JvmName("getCustomDocumentTypeId_2")
    fun getCustomDocumentTypeId(): Int? = customDocumentTypeId.toString().trim().toIntOrNull()

    /**
     * Example: " 1 " trims to "1" and parses to 1, so this is true; a null field becomes the text
     * "null", parses to null, and gives false.
     */
    fun isTypeWebPage(): Boolean = getCustomDocumentTypeId() == 1

    fun isWebPageMenuClickable(): Boolean {
        return isTypeWebPage() && !getIdValue().isBlank()
    }
}
