/*
 * Models one device setting as a numeric type code plus raw bytes, parcelable for passing between
 * Android components. The companion holds the type codes, which the Type IntDef restricts at
 * compile time, and the card format values. equals and hashCode compare the array's contents,
 * since the data class defaults would compare array references.
 */
package com.nortafen.sdk.common

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlinx.parcelize.Parcelize

/**
 * DeviceSetting is an instancing class of a response to a get of a setting.
 *
 * [settingType] is the value from the spec see [DeviceSetting.Companion]
 * [data] is an array of bytes
 */
@Parcelize
data class DeviceSetting(@Type val settingType: Int, val data: ByteArray) : Parcelable {
    /**
     * SOURCE retention makes the IntDef a lint-only check; any Int still compiles and parcels.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(
        INSIDE_LED,
        TRIPLE_TAP,
        BEEP,
        AUTO_LOCK,
        ANIMATIONS,
        BUZZER_ALARM,
        INSIDE_OUTSIDE_DETECTION,
        BRUSH_DETECTION,
        FORCED_ENTRY,
        RSSI_THRESHOLD,
        LOW_POWER_MODE,
        LF_PROX_TYPE,
        WIEGAND_FORMAT,
        AUTO_CONNECT,
        PRESENT_TO_OPEN,
        CARD_FORMATS_ENABLED,
        CONTROLLER_INTERFACE,
        PTO_RSSI_THRESHOLD,
        UNLOCK_TIME,
        RESET_TO_DEFAULTS
    )
    annotation class Type

    companion object {
        const val INSIDE_LED = 0x01
        const val TRIPLE_TAP = 0x02
        const val BEEP = 0x03
        const val AUTO_LOCK = 0x04
        const val ANIMATIONS = 0x05
        const val BUZZER_ALARM = 0x06
        /**
         * toShort keeps the low 16 bits, so 0xDEFA is stored as -8454.
         */
        const val RESET_TO_DEFAULTS = 0x0095
        const val RESET_TO_DEFAULTS_VALUE: Short = 0xDEFA.toShort()
        const val INSIDE_OUTSIDE_DETECTION = 0x07
        const val BRUSH_DETECTION = 0x08
        const val FORCED_ENTRY = 0x09
        const val RSSI_THRESHOLD = 0x0A
        const val LOW_POWER_MODE = 0x0B
        const val LF_PROX_TYPE = 0x0C
        const val WIEGAND_FORMAT = 0x0D

        @Deprecated("see [PRESENT_TO_OPEN]")
        const val AUTO_CONNECT = 0x0F
        /**
         * AUTO_CONNECT and PRESENT_TO_OPEN share 0x0F, so at runtime the two names cannot be told
         * apart.
         */
        const val PRESENT_TO_OPEN = 0x0F
        const val CARD_FORMATS_ENABLED = 0x10
        const val CONTROLLER_INTERFACE = 0x11
        const val PTO_RSSI_THRESHOLD = 0x12
        const val UNLOCK_TIME = 0x13

        /**
         * The nonzero card format values are single bits, 0x01, 0x02 and 0x04, while ALL sets all
         * low 16 bits.
         */
        const val CARD_FORMAT_TYPE_NONE = 0x00
        const val CARD_FORMAT_TYPE_LF_PROX = 0x01
        const val CARD_FORMAT_TYPE_CARD_UID = 0x02
        const val CARD_FORMAT_TYPE_OACF = 0x04
        const val CARD_FORMAT_TYPE_ALL = 0xFFFF
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeviceSetting

        if (settingType != other.settingType) return false
        if (!data.contentEquals(other.data)) return false

        return true
    }

    /**
     * Combines the type with the array's content hash, so settings equal under equals also hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = settingType
        result = 31 * result + data.contentHashCode()
        return result
    }
}
