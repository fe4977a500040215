/*
 * Returns text identical to its own name, PUSH_NOTIFICATIONS_AMENITIES_ALLOWED, from a getter.
 */
package com.zaldevex.residentportal.constants

val PUSH_NOTIFICATIONS_AMENITIES_ALLOWED: String
    get() = "PUSH_NOTIFICATIONS_AMENITIES_ALLOWED"
