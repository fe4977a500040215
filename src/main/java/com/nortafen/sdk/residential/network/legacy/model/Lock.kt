/*
 * Holds one lock as read from JSON by Gson, which fills the fields through their @SerializedName
 * keys, and copies its scalar fields into a ContentValues row through toContentValues. The setters
 * are private, so outside code can read these values but not change them. The companion keeps one
 * process-wide flag that checkForUncalibratedLocks reads and resets in a single step.
 */
package com.nortafen.sdk.residential.network.legacy.model

import android.content.ContentValues
import com.google.gson.annotations.SerializedName
import com.nortafen.sdk.residential.Log
import com.nortafen.sdk.residential.network.common.model.DeviceState

class Lock {
    @SerializedName("id")
    private var lockId: String? = null
    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("firmwareVersion")
    var firmwareVersion: String? = null
        private set
    @SerializedName("description")
    private var description: String? = null

    @SerializedName("brand")
    var brand: String? = null
        private set

    @SerializedName("upgradeStatus")
    var upgradeStatus: String? = null
        private set

    @SerializedName("upgradeVersion")
    var upgradeVersion: String? = null
        private set

    @SerializedName("hardwareType")
    var hardwareType = 0
        private set

    @SerializedName("boltState")
    var boltState: String? = null
        private set

    @SerializedName("boltStateTime")
    var boltStateTime: String? = null
        private set

    @SerializedName("permissions")
    var permissions: List<Permission>? = null
        private set

    @SerializedName("features")
    var features: List<LockFeature>? = null
        private set

    @SerializedName("stats")
    var stats: Stats? = null
        private set

    @SerializedName("sequenceNumber")
    var sequenceNumber: Long = 0L
        private set

    @SerializedName("lastHistorySequenceNumber")
    var historySequenceNumber: Long = 0L
        private set

    @SerializedName("batteryLevel")
    var batteryLevel = 0
        private set

    @SerializedName("batteryChargeStatus")
    var batteryChargeStatus = 0
        private set

    @SerializedName("mainPowerStatus")
    var mainPowerStatus = 0
        private set

    @SerializedName("deviceStates")
    var deviceStates: List<DeviceState>? = null
        private set

    /**
     * Throws IllegalArgumentException when the JSON had no "id", so callers get either a non-null
     * id or an exception, never null.
     */
    val id: String
        get() = requireNotNull(lockId)

    /**
     * Writes into the caller's ContentValues using column names as keys, with lockId stored under
     * "_id"; permissions, features and deviceStates are not written, and any key already in values
     * is overwritten.
     */
    fun toContentValues(values: ContentValues) {
        Log.verbose(firmwareVersion)
        Log.verbose(upgradeStatus)
        values.put("_id", lockId)
        values.put("name", name)
        values.put("description", description)
        values.put("brand", brand)
        values.put("upgradeStatus", upgradeStatus)
        values.put("upgradeVersion", upgradeVersion)
        values.put("firmwareVersion", firmwareVersion)
        values.put("boltState", boltState)
        values.put("boltStateTime", boltStateTime)
        values.put("hardwareType", hardwareType)
        values.put("sequenceNumber", sequenceNumber)
        values.put("historySequenceNumber", historySequenceNumber)
        values.put("batteryLevel", batteryLevel)
        values.put("batteryChargeStatus", batteryChargeStatus)
        values.put("mainPowerStatus", mainPowerStatus)
        // Without stats in the JSON, the stats columns in values are left untouched instead of
        // being set to null.
        if (stats != null) {
            stats!!.toContentValues(values)
        }
    }

    companion object {
        // Read and cleared by checkForUncalibratedLocks
        @Volatile
        private var uncalibratedPending = false

        /**
         * Synchronized so the read and the reset happen together: if two threads call this after
         * the flag was set, only one gets true and the other gets false.
         */
        @Synchronized
        fun checkForUncalibratedLocks(): Boolean {
            val toReturn = uncalibratedPending
            uncalibratedPending = false
            return toReturn
        }
    }
}
