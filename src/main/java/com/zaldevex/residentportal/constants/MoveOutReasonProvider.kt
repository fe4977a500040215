/*
 * Declares the compile-time string "move_out_reason", inlined into every class that reads
 * MOVEOUTREASON.
 */
package com.zaldevex.residentportal.constants

const val MOVEOUTREASON = "move_out_reason"
