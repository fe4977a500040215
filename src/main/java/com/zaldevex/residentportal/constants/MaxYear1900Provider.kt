/*
 * Holds the Int year value 1900 as a compile-time constant.
 */
package com.zaldevex.residentportal.constants

const val MAX_YEAR_1900 = 1900
