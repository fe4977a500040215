/*
 * Gson model of an organization nested in several notification payloads; only systemId may be
 * null.
 */
package io.pdk.pdkmobilesdkandroid.internal.notification.model

import com.google.gson.annotations.SerializedName

internal class OrganizationMessage(

    @SerializedName("id")
    val id: String,

    @SerializedName("systemId")
    val systemId: String?,

    @SerializedName("name")
    val name: String,
)
