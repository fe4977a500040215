/*
 * Holds a Gson-mapped, Java-serializable onboarding report for one location group. It carries
 * counts for the whole group and one report per location. Each location report has its own success
 * and failure counts and the names of the devices in each outcome. In the JSON the per-location
 * reports sit inside an object whose "items" key holds the array. That wrapper is kept private,
 * and locationReports hands callers the plain list.
 */
package com.bratelor.core.restclient.model.locationgroup

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeviceOnboardingReport(
        @SerializedName("locationGroupId") val locationGroupId: String,
        @SerializedName("locationGroupName") val locationGroupName: String,
        @SerializedName("locationGroupStatistics") val locationGroupStatistics: Statistics,
        @SerializedName("locationOnboardingReports") private val _locationReports: LocationReports
) : Serializable {
    companion object {
        /**
         * Every class in this report pins its serialVersionUID to 1, so Java serialization keeps
         * accepting previously written instances as long as the value stays unchanged.
         */
        private const val serialVersionUID: Long = 1
    }

    data class Statistics(
            @SerializedName("units") val totalUnitCount: Int,
            @SerializedName("inactive") val inactiveUnitCount: Int,
            @SerializedName("failures") val failureCount: Int,
            @SerializedName("successes") val successCount: Int
    ) : Serializable {
        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    data class LocationReports(
            @SerializedName("items") val items: List<LocationReport>
    ) : Serializable {
        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Read through the private wrapper on every access, so callers never handle LocationReports
     * directly.
     */
    val locationReports: List<LocationReport>
        get() = _locationReports.items

    data class LocationReport(
            @SerializedName("locationId") val locationId: String,
            @SerializedName("locationName") val locationName: String,
            @SerializedName("locationStatistics") val statistics: Statistics,
            @SerializedName("deviceNames") val deviceNames: DeviceNames
    ) : Serializable {
        companion object {
            private const val serialVersionUID: Long = 1
        }

        /**
         * A separate two-count type, not the group-level Statistics. LocationReport.statistics
         * uses this one, so a location has no unit or inactive counts.
         */
        data class Statistics(
                @SerializedName("failures") val failureCount: Int,
                @SerializedName("successes") val successCount: Int
        ) : Serializable {
            companion object {
                private const val serialVersionUID: Long = 1
            }
        }

        data class DeviceNames(
                @SerializedName("failures") val failures: List<String>,
                @SerializedName("successes") val successes: List<String>
        ) : Serializable {
            companion object {
                private const val serialVersionUID: Long = 1
            }
        }
    }
}
