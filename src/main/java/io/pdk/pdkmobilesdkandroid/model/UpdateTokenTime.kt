/*
 * Holds two optional Long values that default to null when omitted.
 */
package io.pdk.pdkmobilesdkandroid.model

data class UpdateTokenTime(
    val registerDevice: Long? = null,
    val generateKeys: Long? = null,
)
