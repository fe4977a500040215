package io.pdk.pdkmobilesdkandroid.internal.notification.model

import com.google.gson.annotations.SerializedName

/**
 * Panel (cloud node) of a credential message.
 */
internal class PanelMessage(

    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,
)
