package com.nortafen.sdk.common.compatibility.model

/**
 *
 * @property antennaOffset the number of dBm to LOWER the device antenna gain, within
 * [MIN_ARC_LEVEL]..[MAX_ARC_LEVEL].
 * @property responseMtuMaxBytes The maximum number of bytes to transmit in a packet. Either
 * [DEFAULT_RESPONSE_MTU_MAX_BYTES] (no limit) or within [MIN_TX_BYTES]..[MAX_TX_BYTES].
 * @property hasAdvertiseLimitation true if the device has a limitation on advertising.
 * @property hasScanningLimitation true if the device has a limitation on scanning.
 * @property hasDurationLimitation true if the device has a limitation on advertised durations.
 * @property hasTransferLimitation true if a maximum MTU transmit size was specified.
 * @property hasSlowModeLimitation true if the device prefers data transfers to be done in slower
 *     operations.
 */
data class DeviceCompatibilityInfo constructor(
    val antennaOffset: Int,
    val responseMtuMaxBytes: Int,
    val hasAdvertiseLimitation: Boolean,
    val hasScanningLimitation: Boolean,
    val hasDurationLimitation: Boolean,
    val hasSlowModeLimitation: Boolean
) {

    companion object {
        const val MIN_TX_BYTES = 22
        const val MAX_TX_BYTES = 230
        /**
         * Zero is the sentinel for no transfer limit, not a packet size.
         */
        const val DEFAULT_RESPONSE_MTU_MAX_BYTES = 0

        // [0, MAX_ARC_LEVEL] Can command device to reduce antenna gain by a number of dBm
        const val MIN_ARC_LEVEL = 0
        const val MAX_ARC_LEVEL = 30
        const val DEFAULT_ANTENNA_OFFSET = 0
    }

    /**
     * Zero means no limit, so any accepted non-zero value, such as 185, sets this true.
     */
    val hasTransferLimitation: Boolean = responseMtuMaxBytes != DEFAULT_RESPONSE_MTU_MAX_BYTES

    init {
        // Offsets outside 0..30 dBm, such as 31 or -1, are rejected at construction.
        if (antennaOffset !in MIN_ARC_LEVEL..MAX_ARC_LEVEL) {
            throw IllegalArgumentException("Invalid ARC level specified")
        }
        // Zero bypasses the range check; values such as 10 or 231 throw.
        if (responseMtuMaxBytes != DEFAULT_RESPONSE_MTU_MAX_BYTES &&
            !(responseMtuMaxBytes in MIN_TX_BYTES..MAX_TX_BYTES))
        {
            throw IllegalArgumentException("Invalid MTU transmit size specified")
        }
    }
}
