/*
 * Gson model with an enabled flag and a nullable change_important_links_to string, read through
 * parseStringValue by its getter.
 */
package com.zaldevex.residentportal.modules.login.model.productpermission

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

class Documents {
    @Expose
    @SerializedName("enabled")
    var enabled = false

    @Expose
    @SerializedName("change_important_links_to")
    var changeImportantLinksTo: String? = ""

    fun getChangeImportantLinksToValue() = changeImportantLinksTo.parseStringValue()
}
