/*
 * Log levels from VERBOSE to ERROR.
 */
package io.pdk.pdkmobilesdkandroid.model

enum class LogType {
    VERBOSE, DEBUG, INFO, WARN, ERROR;

    companion object {
        /**
         * Matches constant names ignoring case; null or unknown gives INFO.
         */
        fun findByValue(value: String?) =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: INFO
    }
}
