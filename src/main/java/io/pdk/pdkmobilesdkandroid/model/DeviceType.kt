/*
 * Maps device type strings to constants.
 */
package io.pdk.pdkmobilesdkandroid.model

enum class DeviceType(val value: String) {
    LEGACY_DEVICE("legacy"),
    PRIMARY_READER("primaryReader"),
    ADDITIONAL_READER("additionalReader"),
    IO_DEVICE("ioDevice"),
    PREMIUM_IO_DEVICE("premiumIoDevice"),
    ELEVATOR_READER("elevatorReader"),
    ELEVATOR_ADDITIONAL_READER("additionalElevatorReader"),
    FLOOR_RELAY("floorRelay");

    companion object {
        /**
         * Matches on value ignoring case and never returns null: "elevatorAdditionalReader" falls
         * back to LEGACY_DEVICE, while "additionalElevatorReader" gives
         * ELEVATOR_ADDITIONAL_READER.
         */
        fun findByValue(value: String?) =
            entries.firstOrNull { it.value.equals(value, ignoreCase = true) } ?: LEGACY_DEVICE
    }
}
