/*
 * Yields the spaced, capitalised text "Liability Coverage" from a getter on every read.
 */
package com.zaldevex.residentportal.constants

val LIABILITY_COVERAGE: String
    get() = "Liability Coverage"
