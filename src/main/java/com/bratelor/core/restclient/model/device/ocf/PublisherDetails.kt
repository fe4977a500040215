/*
 * Models a publisher's identity, group and role from JSON. Several property names differ from
 * their keys, so the SerializedName values, not the names, govern parsing.
 */
package com.bratelor.core.restclient.model.device.ocf

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PublisherDetails(
    @SerializedName("mnId")
    val publisherId: String,

    @SerializedName("groupId")
    val groupId: String,

    @SerializedName("saguid")
    val samsungAccountId: String,

    @SerializedName("role")
    val role: PublisherRole
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
