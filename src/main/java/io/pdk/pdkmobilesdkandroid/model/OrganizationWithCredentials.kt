/*
 * Joins an organization record with its optional credential state into one model, carrying the
 * entity's systemUuid as systemId along with prevCloudNodeId.
 */
package io.pdk.pdkmobilesdkandroid.model

import io.pdk.pdkmobilesdkandroid.db.entity.CredentialStateEntity
import io.pdk.pdkmobilesdkandroid.db.entity.OrganizationEntity

internal data class OrganizationWithCredentials (
    val id: String,
    val name: String,
    val systemId: String?,
    val credential: CredentialState? = null,
    val prevCloudNodeId: String? = null,
) {
    /**
     * A null credential entity yields a null credential.
     */
    constructor(
        entity: OrganizationEntity,
        credential: CredentialStateEntity?
    ): this(
        entity.id, entity.name, entity.systemUuid,
        credential?.let { CredentialState(it) },
        entity.prevCloudNodeId,
    )
}
