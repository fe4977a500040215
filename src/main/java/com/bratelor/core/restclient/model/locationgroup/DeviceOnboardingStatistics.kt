/*
 * Models onboarding success and failure counts at two scopes: a whole location group, or one
 * location in it. Both subclasses fill the shared summary from the JSON key "statistics", so
 * counts can be read through the base type. A `when` over the sealed subclasses tells which scope
 * applies.
 */
package com.bratelor.core.restclient.model.locationgroup

import com.google.gson.annotations.SerializedName
import java.io.Serializable

sealed class DeviceOnboardingStatistics : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1
    }

    /**
     * Summary extends only Serializable, not the sealed class, so it is never a case in a `when`
     * over this hierarchy.
     */
    data class Summary(
            @SerializedName("failures") val failures: Int,
            @SerializedName("successes") val successes: Int
    ) : Serializable {
        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    abstract val summary: Summary

    data class LocationGroup(
            @SerializedName("locationGroupId") val locationGroupId: String,
            @SerializedName("statistics") override val summary: Summary
    ) : DeviceOnboardingStatistics() {
        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Also carries the group id, so a location's counts can be tied back to their group.
     */
    data class Location(
            @SerializedName("locationGroupId") val locationGroupId: String,
            @SerializedName("locationId") val locationId: String,
            @SerializedName("statistics") override val summary: Summary
    ) : DeviceOnboardingStatistics() {
        companion object {
            private const val serialVersionUID: Long = 1
        }
    }
}
