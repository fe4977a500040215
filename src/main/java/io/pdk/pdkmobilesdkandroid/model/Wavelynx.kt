/*
 * Holds three required strings; equality, hashing and copy come from the data class.
 */
package io.pdk.pdkmobilesdkandroid.model

data class Wavelynx(
    val cp: String,
    val kmd: String,
    val deviceUid: String,
)
