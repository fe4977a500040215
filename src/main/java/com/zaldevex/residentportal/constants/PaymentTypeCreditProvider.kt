/*
 * Returns the lower-case text "credit" from a getter on every read.
 */
package com.zaldevex.residentportal.constants

val PAYMENT_TYPE_CREDIT: String
    get() = "credit"
