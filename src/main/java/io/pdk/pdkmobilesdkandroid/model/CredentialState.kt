/*
 * Holds a credential's id, three permission states and a deleted flag.
 */
package io.pdk.pdkmobilesdkandroid.model

import io.pdk.pdkmobilesdkandroid.db.entity.CredentialStateEntity

data class CredentialState(
    val id: Int,
    val touch: PermissionState,
    val red: PermissionState,
    val token: PermissionState,
    val isDeleted: Boolean
) {
    /**
     * Copies each entity field into the matching constructor slot, so model and entity stay
     * field-for-field aligned.
     */
    constructor(entity: CredentialStateEntity): this(
        entity.id, entity.touch, entity.red, entity.token, entity.isDeleted
    )
}
