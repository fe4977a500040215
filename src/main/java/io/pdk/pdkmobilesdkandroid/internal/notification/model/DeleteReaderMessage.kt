/*
 * Gson payload for a removed reader; only readerId is required, and ouId may be absent.
 */
package io.pdk.pdkmobilesdkandroid.internal.notification.model

import com.google.gson.annotations.SerializedName

internal class DeleteReaderMessage(

    @SerializedName("readerId")
    val readerId: String,

    @SerializedName("ouId")
    val ouId: String? = null,
)
