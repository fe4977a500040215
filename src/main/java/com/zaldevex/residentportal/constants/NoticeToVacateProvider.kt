/*
 * Yields the lower-case phrase "notice to vacate" from a getter on each access.
 */
package com.zaldevex.residentportal.constants

val NOTICE_TO_VACATE: String
    get() = "notice to vacate"
