/*
 * Returns text matching its own name, PUSH_NOTIFICATIONS_ANNOUNCEMENT_ALLOWED, from a getter.
 */
package com.zaldevex.residentportal.constants

val PUSH_NOTIFICATIONS_ANNOUNCEMENT_ALLOWED: String
    get() = "PUSH_NOTIFICATIONS_ANNOUNCEMENT_ALLOWED"
