/*
 * Reads typed lock-history fields out of a UniKey certificate, each property decoding one tagged
 * field through getData on every access. Nothing is cached, so values reflect later removeData
 * calls such as removeEventTime. Missing fields mostly map to null, -1 or an Unknown status, while
 * eventType requires its field to be present.
 */
package com.nortafen.sdk.support.protocol.model.certificate

import com.nortafen.sdk.residential.persistence.BatteryChargeStatus
import com.nortafen.sdk.residential.persistence.MainPowerStatus
import com.nortafen.sdk.support.protocol.model.Change
import com.nortafen.sdk.support.protocol.model.DoorPosition
import com.nortafen.sdk.support.util.ByteUtil

class LockHistoryCertificate constructor(resultCert: ByteArray) : UniKeyCertificate(resultCert) {

    val lockHistoryBase64: String
        get() = ByteUtil.encodeToString(getData(96.toByte()))

    /**
     * The field must exist, because the !! throws NullPointerException when getData returns null.
     */
    val eventType: Int
        get() = getData((-75).toByte())!![0].toInt()

    val eventValue: Int
        get() {
            return getData((-76).toByte())?.get(0)?.toInt() ?: -1
        }

    val sequenceNumber: Long
        get() {
            val sequenceNumberData = getData((-68).toByte())
            // toUInt().toLong() keeps large counters positive, so bytes FF FF FF FF give
            // 4294967295 rather than -1.
            return ByteUtil.byteArrayToLittleEndianInt(sequenceNumberData).toUInt().toLong()
        }

    val batteryLevel: Int?
        get() = getData(19.toByte())?.get(0)?.toInt()

    val encodedDoorPosition: String?
        get() = getData((-91).toByte())?.let { data ->
            ByteUtil.encodeToString(data)
        }

    val firmwareVersion: String?
        get() {
            val versionData = getData(80.toByte())
            // Bytes are read in reverse order: index 2 is major and index 0 is revision, so arrays
            // of fewer than three bytes give null.
            return if (versionData != null && versionData.size > 2) {
                val major = ByteUtil.unsignedByteToString(versionData[2])
                val minor = ByteUtil.unsignedByteToString(versionData[1])
                val revision = ByteUtil.unsignedByteToString(versionData[0])
                "$major.$minor.$revision"
            } else {
                null
            }
        }

    fun removeEventTime() {
        removeData(34.toByte())
    }

    fun toBase64EncodedString(): String = ByteUtil.encodeToString(asByteArray())

    fun getDoorPosition(): DoorPosition? {
        return getData((-66).toByte())?.let { data ->
            if (data.size != 2) {
                return@let DoorPosition(0, Change.UNKNOWN)
            }
            val position = data[0].toInt()
            val change = when (data[1].toInt()) {
                0 -> Change.NONE
                1 -> Change.MANUAL
                2 -> Change.POWERED
                3 -> Change.PENDING
                else -> Change.UNKNOWN
            }
            DoorPosition(position, change)
        }
    }

    fun getBatteryChargeStatus(): BatteryChargeStatus {
        // Only the first byte is examined, and an absent field falls through to Unknown.
        return getData((-63).toByte())
            ?.let { data ->
                when (data.first().toInt()) {
                    1 -> BatteryChargeStatus.Charging
                    2 -> BatteryChargeStatus.NotCharging
                    else -> BatteryChargeStatus.Unknown
                }
            }
            ?: BatteryChargeStatus.Unknown
    }

    fun getMainPowerStatus(): MainPowerStatus {
        return getData((-62).toByte())
            ?.let { data ->
                when (data.first().toInt()) {
                    1 -> MainPowerStatus.Available
                    2 -> MainPowerStatus.Disconnected
                    else -> MainPowerStatus.Unknown
                }
            }
            ?: MainPowerStatus.Unknown
    }
}
