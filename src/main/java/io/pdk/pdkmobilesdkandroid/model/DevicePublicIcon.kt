/*
 * Maps icon strings to constants, with OTHER as the catch-all.
 */
package io.pdk.pdkmobilesdkandroid.model

enum class DevicePublicIcon(val value: String) {
    SWINGING_DOOR("swingingDoor"),
    SWINGING_GATE("swingingGate"),
    ROLL_UP_DOOR("rollUpDoor"),
    ALARM("alarm"),
    LIGHT("light"),
    FAN("fan"),
    PANIC_BUTTON("panicButton"),
    SPRINKLER("sprinkler"),
    OTHER("other");

    companion object {
        /**
         * Matches on value ignoring case; null or unknown input returns OTHER, so "SWINGINGDOOR"
         * gives SWINGING_DOOR.
         */
        fun findByValue(value: String?) =
            entries.firstOrNull { it.value.equals(value, ignoreCase = true) } ?: OTHER
    }
}
