/*
 * Maps one quick-link entry with an id and a title, and exposes non-null views of them through
 * parseStringValue and parseBooleanReturnDefaultValueAsFalse.
 */
package com.zaldevex.residentportal.modules.login.model.productpermission

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseStringValue

class QuickLink {

    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    var isEnabled: Boolean? = false

    val idValue: String
        get() = parseStringValue(id)

    val titleValue: String
        get() = parseStringValue(title)

    val isEnabledValue: Boolean
        @JvmName("getIsEnabledValue")
        get() = parseBooleanReturnDefaultValueAsFalse(isEnabled)
}
