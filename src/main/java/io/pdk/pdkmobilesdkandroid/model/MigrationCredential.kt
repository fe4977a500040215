/*
 * Holds one migration credential's cp and kmd values, with an optional device UID.
 */
package io.pdk.pdkmobilesdkandroid.model

data class MigrationCredential(
    val cp: String,
    val kmd: String,
    val deviceUid: String? = null
)
