/*
 * Bundles an optional error, state, and sent count; every field is nullable.
 */
package io.pdk.pdkmobilesdkandroid.model

data class UnikeyUpgradeResult(val error: String?, val state: String?, val sent: Int?)
