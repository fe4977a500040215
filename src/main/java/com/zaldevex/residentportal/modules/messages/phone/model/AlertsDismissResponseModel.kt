/*
 * "updated_count" is typed Any? so Gson accepts any JSON value there. updatedCountValue turns that
 * value into an Int with parseIntValue.
 */
package com.zaldevex.residentportal.modules.messages.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseIntValue

class AlertsDismissResponseModel {

    @SerializedName("updated_count")
    @Expose
    var updatedCount: Any? = null

    val updatedCountValue: Int
        get() = updatedCount.parseIntValue()
}
