/*
 * Stores one hour as a Long: 60 × 60 × 1000 = 3600000 milliseconds.
 */
package com.zaldevex.residentportal.constants

const val ONE_HOUR_IN_MILLIS = 3600000L
