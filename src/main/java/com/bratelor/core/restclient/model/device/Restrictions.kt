/*
 * Holds a device's tier, an optional history retention in days and a visibility flag, all read
 * through Gson names. The Defaults annotation pairs the visibleWhenRestricted key with the JSON
 * literal false.
 */
package com.bratelor.core.restclient.model.device

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.defaults.Default
import com.bratelor.core.restclient.internal.gson.defaults.Defaults

import java.io.Serializable

/**
 * A JSON model of the restrictions of a device
 */
@Defaults(
    values = [
        Default(json = "false", key = "visibleWhenRestricted")
    ]
)
/**
 * The Kotlin name historyRetentionDays differs from its JSON key historyRetentionTTLDays. Search
 * by the key when you match this model against server payloads.
 */
data class Restrictions(
    @SerializedName("tier")
    val tier: Int,

    @SerializedName("historyRetentionTTLDays")
    val historyRetentionDays: Int?,

    @SerializedName("visibleWhenRestricted")
    val isVisibleWhenRestricted: Boolean
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
