/*
 * Three required Long values grouped as one immutable record.
 */
package io.pdk.pdkmobilesdkandroid.model

data class LocalAccept(
    val unikey: Long,
    val token: Long,
    val red: Long,
)
