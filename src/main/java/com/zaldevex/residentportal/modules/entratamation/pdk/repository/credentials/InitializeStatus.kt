/*
 * Pairs sync and ble flags with optional errors, which default to null rather than empty.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.repository.credentials

data class InitializeStatus(val sync: Boolean, val ble: Boolean, val errors: List<Throwable>? = null)
