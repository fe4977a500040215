/*
 * Reports a device's health state and when it was last updated, read from JSON, where the state
 * key fills status.
 */
package com.bratelor.core.restclient.model.device

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable

import java.io.Serializable

import org.joda.time.DateTime

/**
 * Device health data
 */
data class DeviceHealthData(
        @SerializedName("deviceId")
        val deviceId: String,
        @SerializedName("state")
        val status: Status,
        @SerializedName("lastUpdatedDate")
        val lastUpdatedDate: DateTime
) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }

    /**
     * Enumerable is given unknown as its default name; UNKNOWN alone has no SerializedName, while
     * the other three constants map to uppercase JSON values.
     */
    @Enumerable(defaultName = "unknown")
    enum class Status {
        @SerializedName("OFFLINE")
        OFFLINE,
        @SerializedName("ONLINE")
        ONLINE,
        @SerializedName("UNHEALTHY")
        UNHEALTHY,
        UNKNOWN
    }
}
