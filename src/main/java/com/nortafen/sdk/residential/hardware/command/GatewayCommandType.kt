/*
 * Maps gateway command kinds to the integer codes they are sent as; fromValue does the reverse
 * lookup.
 */
package com.nortafen.sdk.residential.hardware.command

enum class GatewayCommandType(val commandValue: Int) {
    UNDEFINED(0),
    LOCK(1),
    UNLOCK(2),
    BOLT_POSITION_QUERY(4),
    DEVICE_STATE_UPDATE(5),
    DEVICE_STATE_QUERY(6),
    TIME_SYNC(8),
    QUERY_HISTORY(16);

    companion object {
        /**
         * Scans every constant in turn and returns null for any code without one, such as 3 or 7.
         */
        fun fromValue(commandValue: Int): GatewayCommandType? {
            for (type in values()) {
                if (type.commandValue == commandValue) {
                    return type
                }
            }
            return null
        }
    }
}
