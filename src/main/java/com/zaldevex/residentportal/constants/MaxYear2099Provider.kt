/*
 * Holds the Int year value 2099 as a compile-time constant.
 */
package com.zaldevex.residentportal.constants

const val MAX_YEAR_2099 = 2099
