/*
 * Defines a two-minute span in milliseconds for this package.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

internal const val TWO_MINUTE_MILLISECOND = 120000L
