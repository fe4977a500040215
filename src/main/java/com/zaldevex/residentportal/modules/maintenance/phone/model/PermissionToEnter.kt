/*
 * Gson model of a request's permission-to-enter settings. getShowBoolean and customTextValue give
 * non-null reads of show and customText.
 */
package com.zaldevex.residentportal.modules.maintenance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

class PermissionToEnter : Serializable {
    @Expose
    @SerializedName("show")
    var show: Boolean? = false

    @Expose
    @SerializedName("require_agreement")
    var requireAgreement: Boolean? = false

    @Expose
    @SerializedName("require_response")
    var requireResponse: Boolean? = false

    @Expose
    @SerializedName("custom_text")
    var customText: String? = ""

    /**
     * A null show, set by Gson from a JSON null, counts as hidden.
     */
    fun getShowBoolean(): Boolean = show ?: false

    val customTextValue: String
        get() = customText.parseStringValue()
}
