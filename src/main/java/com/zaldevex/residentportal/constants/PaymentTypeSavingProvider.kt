/*
 * Gives PAYMENT_TYPE_SAVING the text "eCheck" as a compile-time constant.
 */
package com.zaldevex.residentportal.constants

const val PAYMENT_TYPE_SAVING = "eCheck"
