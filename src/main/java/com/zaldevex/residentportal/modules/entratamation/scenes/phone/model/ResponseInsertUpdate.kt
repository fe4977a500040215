/*
 * Holds the insert or update reply body. Its error is nullable and is mapped by Gson from the key
 * error.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.model

import com.google.gson.annotations.SerializedName

data class ResponseInsertUpdate(
    @SerializedName("requestId")
    val requestId: Int,
    @SerializedName("code")
    val code: Int,
    @SerializedName("result")
    val result: ResultInsertUpdate,
    @SerializedName("error")
    val error: InsertUpdateTriggerDeviceError?
)
