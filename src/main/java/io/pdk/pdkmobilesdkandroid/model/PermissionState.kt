/*
 * Permission status, with parsers from a string or a boolean.
 */
package io.pdk.pdkmobilesdkandroid.model

enum class PermissionState {
    AVAILABLE,
    NOT_AVAILABLE,
    ERROR;

    companion object {
        /**
         * Names match case-insensitively, so "available" gives AVAILABLE; null or unmatched text
         * returns NOT_AVAILABLE, never ERROR.
         */
        fun findByValue(value: String?): PermissionState {
            PermissionState.values().forEach {
                if (it.name.equals(value, true)) {
                    return it
                }
            }
            return NOT_AVAILABLE
        }

        fun getState(value: Boolean) = if (value) AVAILABLE else NOT_AVAILABLE
    }
}
