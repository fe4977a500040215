/*
 * Lists the error kinds used as a PDKException's type.
 */
package io.pdk.pdkmobilesdkandroid.model.error

enum class ExceptionType {
    UNKNOWN,
    NO_INTERNET,
    SERVER_ERROR,
    CONFLICT;

    companion object {
        /**
         * Matches names ignoring case, so "conflict" gives CONFLICT, while null or unmatched text
         * gives UNKNOWN.
         */
        fun findByValue(value: String?): ExceptionType =
            entries.find { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }

}
