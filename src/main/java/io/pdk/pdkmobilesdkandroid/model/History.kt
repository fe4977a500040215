/*
 * Immutable view of one stored history event, built by copying a HistoryEntity field for field.
 */
package io.pdk.pdkmobilesdkandroid.model

import io.pdk.pdkmobilesdkandroid.db.entity.HistoryEntity
import java.util.Date

data class History(
    val id: Int,
    val type: HistoryEventType,
    val date: Date,
    val organizationName: String?,
    val panelName: String?,
    val deviceName: String?,
    val reader: String?,
    val isSuccess: Boolean?,
    val errorMessage: String?,
    val actor: HistoryActorType?,
    val credentialTypes: List<CredentialType>?,
    val email: String?
) {
    /**
     * Fields are passed in declaration order, so a field added to either class must be added here.
     * Nullable values stay null, so callers must handle a missing name, actor, result or email.
     */
    constructor(
        entity: HistoryEntity
    ) : this(
        entity.id,
        entity.type,
        entity.date,
        entity.organizationName,
        entity.panelName,
        entity.deviceName,
        entity.reader,
        entity.isSuccess,
        entity.errorMessage,
        entity.actor,
        entity.credentialTypes,
        entity.email
    )
}
