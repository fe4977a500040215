/*
 * Three optional Long timings, each null unless passed.
 */
package io.pdk.pdkmobilesdkandroid.model

data class LoadingTime(
    val unikey: Long? = null,
    val registerDevice: Long? = null,
    val generateKeys: Long? = null
)
