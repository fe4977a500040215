/*
 * Names three credential types, each carrying a lowercase string value.
 */
package io.pdk.pdkmobilesdkandroid.model

enum class CredentialType(val value: String) {

    TOKEN("token"),
    TOUCH("touch"),
    RED("red");

    companion object {
        /**
         * Matches ignoring case, so "TOKEN" gives TOKEN; null or unknown input returns null.
         */
        fun findByValue(value: String?): CredentialType? {
            return entries.firstOrNull { it.value.equals(value, true) }
        }
    }
}
