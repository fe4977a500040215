/*
 * Declares the compile-time constant "last_payment_amount", which is inlined wherever
 * LAST_PAYMENT_AMOUT is referenced.
 */
package com.zaldevex.residentportal.constants

const val LAST_PAYMENT_AMOUT = "last_payment_amount"
