/*
 * Plain holder of an organization, optional tokens and type strings; not a data class, so equality
 * is by identity.
 */
package io.pdk.pdkmobilesdkandroid.model

class MigrateCredentialsData (
    val organization: Organization,
    val touchToken: String?,
    val personAppToken: String?,
    val prevCloudNodeId: String?,
    val types: List<String>
)
