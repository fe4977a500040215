/*
 * Gson model for a notification payload that adds a credential; SerializedName maps each JSON key
 * to a Kotlin property.
 */
package io.pdk.pdkmobilesdkandroid.internal.notification.model

import com.google.gson.annotations.SerializedName

/**
 * Only ou and type are non-null, and toUpdateCredential reads both of them.
 */
internal class AddCredentialMessage(

    @SerializedName("ou")
    val organizationMessage: OrganizationMessage,

    @SerializedName("panel")
    val panel: PanelMessage? = null,

    @SerializedName("type")
    val type: String,

    @SerializedName("personAppToken")
    val personAppToken: String? = null,

    @SerializedName("touchToken")
    val touchToken: String? = null,

    @SerializedName("wavelynx")
    val wavelynx: WavelynxMessage? = null
)
