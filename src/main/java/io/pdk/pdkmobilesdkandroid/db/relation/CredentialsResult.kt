/*
 * Pairs a credential state with its organization id, optional cloud node id and name, and names
 * their columns.
 */
package io.pdk.pdkmobilesdkandroid.db.relation

import io.pdk.pdkmobilesdkandroid.db.entity.CredentialStateEntity

data class CredentialsResult(
    val organizationId: String,
    val cloudNodeId: String?,
    val name: String,
    val credentialStateEntity: CredentialStateEntity
) {
    companion object {
        /**
         * The column constants are snake_case, while the matching properties are camelCase.
         */
        const val ORGANIZATION_ID_COLUMN = "organization_id"
        const val CLOUD_NODE_ID_COLUMN = "cloud_node_id"
        const val NAME_COLUMN = "name"
    }
}
