/*
 * Defines the compile-time string "make_payment_reservation_success", which the compiler inlines
 * wherever it is referenced.
 */
package com.zaldevex.residentportal.constants

const val MAKE_PAYMENT_RESERVATION_SUCCESS = "make_payment_reservation_success"
