/*
 * Holds one compliance notification option that Gson fills from the "key" and "label" JSON fields,
 * plus an isChecked flag kept only on the object.
 */
package com.zaldevex.residentportal.modules.signup.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

class ComplianceNotification {

    @SerializedName("key") @Expose
    var key: String? = null
        private set

    @SerializedName("label") @Expose
    var label: String? = null
        private set

    fun getKeyString(): String {
        return parseStringValue(key)
    }

    fun getLabelString(): String {
        return parseStringValue(label)
    }

    var isChecked: Boolean = false

}
