/*
 * Holds "last_payment_detail" as a const, so its value is inlined at compile time.
 */
package com.zaldevex.residentportal.constants

const val LAST_PAYMENT_DETAIL = "last_payment_detail"
