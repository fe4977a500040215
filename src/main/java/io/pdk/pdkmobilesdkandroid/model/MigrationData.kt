/*
 * Groups the organizations to migrate under an optional device UUID, in a mutable list.
 */
package io.pdk.pdkmobilesdkandroid.model

data class MigrationData(
    val deviceUUID: String?,
    val organizations: MutableList<MigrationOrganization>
)
