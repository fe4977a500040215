/*
 * Gson-mapped historian activity that keeps its raw fields private and exposes getters converting
 * the epoch to a Joda DateTime and choosing the details object that matches the activity type
 * string.
 */
package com.bratelor.core.restclient.model.historian

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.joda.time.DateTime

data class Activity(
        @SerializedName("text") val text: String,
        @SerializedName("epoch") private val _epoch: Long,
        @SerializedName("hash") val hash: Long,
        @SerializedName("timestamp") val timestamp: DateTime,
        @SerializedName("activityType") private val _type: String,
        @SerializedName("deviceActivity") private val _device: ActivityDetails.Device? = null,
        @SerializedName("executionActivity") private val _execution: ActivityDetails.Execution? = null,
        @SerializedName("modeActivity") private val _mode: ActivityDetails.Mode? = null
) : Serializable {

    /**
     * The Joda long constructor reads the value as milliseconds since the Unix epoch.
     */
    fun getEpoch(): DateTime = DateTime(_epoch)

    fun getActivityDetails(): ActivityDetails =
            when (ActivityDetails.Type.Companion.from(_type)) {
                // Each !! throws NullPointerException when the payload lacks the block its type
                // names; unmatched types return the shared Unknown object instead.
                ActivityDetails.Type.DEVICE -> _device!!
                ActivityDetails.Type.EXECUTION -> _execution!!
                ActivityDetails.Type.LOCATION_MODE -> _mode!!
                ActivityDetails.Type.UNKNOWN -> ActivityDetails.Unknown
            }

    companion object {
        private const val serialVersionUID = 1L
    }

}
