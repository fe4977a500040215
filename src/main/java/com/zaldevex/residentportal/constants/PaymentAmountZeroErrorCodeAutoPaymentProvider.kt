/*
 * Keeps the code "3135" as a String constant rather than a number, so comparisons must use text.
 */
package com.zaldevex.residentportal.constants

const val PAYMENT_AMOUNT_ZERO_ERROR_CODE_AUTO_PAYMENT = "3135"
