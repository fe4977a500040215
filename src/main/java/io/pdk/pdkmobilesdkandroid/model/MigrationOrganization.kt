/*
 * Describes one organization to migrate, with its mutable panel list and an optional credential.
 */
package io.pdk.pdkmobilesdkandroid.model

data class MigrationOrganization(
    val id: String,
    val name: String,
    val panels: MutableList<MigrationPanel>,
    val credential: MigrationCredential? = null
)
