/*
 * Gson payload with three required strings, cp, kmd and deviceUid, each read from the JSON key of
 * the same name.
 */
package io.pdk.pdkmobilesdkandroid.internal.notification.model

import com.google.gson.annotations.SerializedName

internal class WavelynxMessage(
    @SerializedName("cp")
    val cp: String,

    @SerializedName("kmd")
    val kmd: String,

    @SerializedName("deviceUid")
    val deviceUid: String,
)
