/*
 * Provides the three-letter text "Mon" as a compile-time constant.
 */
package com.zaldevex.residentportal.constants

const val MON = "Mon"
