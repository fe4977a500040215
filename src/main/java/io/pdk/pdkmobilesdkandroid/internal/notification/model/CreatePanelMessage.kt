/*
 * Gson payload for a created panel: its id, its name and the organization that owns it.
 */
package io.pdk.pdkmobilesdkandroid.internal.notification.model

import com.google.gson.annotations.SerializedName

internal class CreatePanelMessage(

    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("ou")
    val organizationMessage: OrganizationMessage,
)
