/*
 * Gson maps only the is_enable key; if absent, it stays false.
 */
package com.zaldevex.residentportal.utilities.firebaseconfig.data

import com.google.gson.annotations.SerializedName

data class RPNotificationOptIn(
    @SerializedName("is_enable")
    var isEnable: Boolean? = false
)
