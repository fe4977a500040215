/*
 * Provides the capitalised text "Past" as a compile-time constant.
 */
package com.zaldevex.residentportal.constants

const val PAST = "Past"
