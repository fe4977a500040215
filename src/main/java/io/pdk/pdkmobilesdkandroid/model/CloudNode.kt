/*
 * Cloud node model built from database entities, with an optional credential state entity wrapped
 * in CredentialState.
 */
package io.pdk.pdkmobilesdkandroid.model

import io.pdk.pdkmobilesdkandroid.db.entity.CloudNodeEntity
import io.pdk.pdkmobilesdkandroid.db.entity.CredentialStateEntity

data class CloudNode(
    val id: String,
    val organizationId: String,
    val name: String,
    val isOnline: Boolean? = null,
    val credential: CredentialState?,
) {
    constructor(entity: CloudNodeEntity, credential: CredentialStateEntity?) : this(
        id = entity.id,
        organizationId = entity.organizationId,
        name = entity.name,
        isOnline = entity.isOnline,
        credential = credential?.let { CredentialState(it) }
    )

    /**
     * A node counts as legacy exactly when it has a credential state.
     */
    val isLegacy: Boolean get() = credential != null
}
