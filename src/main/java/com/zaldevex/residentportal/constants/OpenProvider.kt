/*
 * Provides the capitalised text "Open" as a compile-time constant.
 */
package com.zaldevex.residentportal.constants

const val OPEN = "Open"
