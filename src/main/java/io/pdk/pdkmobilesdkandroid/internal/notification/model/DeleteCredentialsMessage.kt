/*
 * Gson payload for deleting credentials, keyed by organization id with optional panel and system
 * ids.
 */
package io.pdk.pdkmobilesdkandroid.internal.notification.model

import com.google.gson.annotations.SerializedName

/**
 * Being Any?, type takes whatever JSON value Gson reads, such as a string or a list.
 */
internal class DeleteCredentialsMessage(

    @SerializedName("ouId")
    val organizationId: String,

    @SerializedName("panelId")
    val panelId: String? = null,

    @SerializedName("systemId")
    val systemId: String? = null,

    @SerializedName("type")
    val type: Any? = null,
)
