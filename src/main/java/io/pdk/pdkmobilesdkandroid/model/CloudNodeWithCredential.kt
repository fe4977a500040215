/*
 * Holds a cloud node's id, organization and name with an optional credential state, built from
 * database entities.
 */
package io.pdk.pdkmobilesdkandroid.model

import io.pdk.pdkmobilesdkandroid.db.entity.CloudNodeEntity
import io.pdk.pdkmobilesdkandroid.db.entity.CredentialStateEntity

data class CloudNodeWithCredential(
    val id: String,
    val organizationId: String,
    val name: String,
    val credential: CredentialState?
) {
    /**
     * Copies the entity's fields directly; a null credential entity gives a null credential.
     */
    constructor(entity: CloudNodeEntity, credential: CredentialStateEntity?) :
            this(
                entity.id,
                entity.organizationId,
                entity.name,
                credential?.let { CredentialState(it) }
            )

    /**
     * True exactly when a credential is attached.
     */
    val isLegacy: Boolean
        get() = credential != null
}
