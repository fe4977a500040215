/*
 * Yields "Phone Capture Pending" from a getter rather than from a stored field.
 */
package com.zaldevex.residentportal.constants

val PHONE_CAPTURE_PENDING: String
    get() = "Phone Capture Pending"
