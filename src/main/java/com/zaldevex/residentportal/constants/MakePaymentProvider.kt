/*
 * Holds the upper-case text "MAKEPAYMENT" as a compile-time String constant.
 */
package com.zaldevex.residentportal.constants

const val MAKE_PAYMENT = "MAKEPAYMENT"
