package com.zaldevex.residentportal.modules.entratamation.pdk.repository.devices

enum class BleType(val value: String) {
    TOKEN("token"),
    TOUCH("touch");

    companion object {
        // Case-insensitive lookup, falls back to TOKEN when nothing matches
        fun findByValue(value: String?): BleType {
            entries.forEach { type ->
                if (type.value.equals(value, true))
                    return type
            }

            // Null, empty or unknown values all end here, so the result is never null.
            return TOKEN
        }
    }
}
