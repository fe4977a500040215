/*
 * The untyped "updated_count" field accepts any JSON value. getupdatedCountValue converts it to an
 * Int with parseIntValue.
 */
package com.zaldevex.residentportal.modules.messages.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseIntValue

class GenerateAlertsResponseModel {

    @SerializedName("updated_count")
    @Expose
    var updatedCount: Any? = null

    fun getupdatedCountValue(): Int {
        return this.updatedCount.parseIntValue()
    }
}
