/*
 * Holds edit and delete permissions and a custom text, mapped from the JSON keys edit_allowed,
 * delete_allowed and custom_text. The two getters pass the nullable flags through the shared
 * helper.
 */
package com.zaldevex.residentportal.modules.vehicles.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import java.io.Serializable

data class Settings
(

        @Expose
        @SerializedName("edit_allowed")
        var editAllowed: Boolean? = false,
        @Expose
        @SerializedName("delete_allowed")
        var deleteAllowed: Boolean? = false,
        @Expose
        @SerializedName("custom_text")
        var customText: String? = ""

) : Serializable
{

    fun getEditAllowedValue() = editAllowed.parseBooleanReturnDefaultValueAsFalse()

    fun getDeleteAllowedValue() = deleteAllowed.parseBooleanReturnDefaultValueAsFalse()
}
