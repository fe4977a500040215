/*
 * Defines the top-level string "key", produced by a getter on each access.
 */
package com.zaldevex.residentportal.constants

val KEY: String
    get() = "key"
