/*
 * Holds the insert or update result, including the new SmartTriggerId read from that capitalised
 * JSON key.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.model

import com.google.gson.annotations.SerializedName

data class ResultInsertUpdate(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("success")
    val success: String,
    @SerializedName("SmartTriggerId")
    val smartTriggerId: Int,
    @SerializedName("residentToken")
    val residentToken: String
)
