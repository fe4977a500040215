/*
 * Gson payload for a deleted panel, with the same shape as the created-panel message: id, name and
 * owning organization.
 */
package io.pdk.pdkmobilesdkandroid.internal.notification.model

import com.google.gson.annotations.SerializedName

internal class DeletePanelMessage(

    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("ou")
    val organizationMessage: OrganizationMessage,
)
