/*
 * Wraps the insert or update reply, found under the JSON key response.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.model

import com.google.gson.annotations.SerializedName

data class InsertUpdateTriggerDeviceModel(
    @SerializedName("response")
    val response: ResponseInsertUpdate
)
