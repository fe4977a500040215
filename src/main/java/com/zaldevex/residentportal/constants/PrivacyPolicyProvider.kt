/*
 * Yields the lower-case phrase "privacy policy" from a getter on each access.
 */
package com.zaldevex.residentportal.constants

val PRIVACY_POLICY: String
    get() = "privacy policy"
