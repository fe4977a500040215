/*
 * Gson payload for an added reader, carrying the reader id and its organization id.
 */
package io.pdk.pdkmobilesdkandroid.internal.notification.model

import com.google.gson.annotations.SerializedName

internal class AddReaderMessage(

    @SerializedName("readerId")
    val readerId: String,

    @SerializedName("ouId")
    val ouId: String,
)
