/*
 * Gson payload for moving credentials, carrying the organization, optional tokens, the previous
 * cloud node id and the credential types.
 */
package io.pdk.pdkmobilesdkandroid.internal.notification.model

import com.google.gson.annotations.SerializedName

/**
 * types stays as raw strings, and no BleType conversion is applied to it.
 */
internal class MigrateCredentialMessage(

    @SerializedName("ou")
    val organizationMessage: OrganizationMessage,

    @SerializedName("touchToken")
    val touchToken: String? = null,

    @SerializedName("personAppToken")
    val personAppToken: String? = null,

    @SerializedName("prevCloudNodeId")
    val prevCloudNodeId: String? = null,

    @SerializedName("types")
    val types: List<String>

)
