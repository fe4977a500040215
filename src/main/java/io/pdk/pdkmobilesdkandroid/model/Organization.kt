/*
 * Holds an organization's identity, credential state and previous cloud node id, and can be built
 * from database entities.
 */
package io.pdk.pdkmobilesdkandroid.model

import io.pdk.pdkmobilesdkandroid.db.entity.CredentialStateEntity
import io.pdk.pdkmobilesdkandroid.db.entity.OrganizationEntity

data class Organization(
    val id: String,
    val name: String,
    val systemId: String?,
    val credential: CredentialState? = null,
    val prevCloudNodeId: String? = null
) {
    /**
     * A null credential entity leaves credential null; systemUuid fills systemId.
     */
    constructor(entity: OrganizationEntity, credential: CredentialStateEntity?) : this(
        entity.id,
        entity.name,
        entity.systemUuid,
        credential?.let { CredentialState(it) },
        entity.prevCloudNodeId
    )
}
