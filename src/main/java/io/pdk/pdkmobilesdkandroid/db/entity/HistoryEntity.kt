/*
 * Holds one access history event: when it happened, its type, its outcome and optional details
 * about the organization, panel, device, reader, actor, credential types and email involved, plus
 * the table and column names it is stored under. Only type and date must be given, and the
 * optional details stay null when unknown.
 */
package io.pdk.pdkmobilesdkandroid.db.entity

import io.pdk.pdkmobilesdkandroid.model.CredentialType
import io.pdk.pdkmobilesdkandroid.model.HistoryActorType
import io.pdk.pdkmobilesdkandroid.model.HistoryEventType
import java.util.Date

/**
 * Model data for user phone access history
 */
data class HistoryEntity(
    val id: Int = 0,
    val result: String = "",
    val type: HistoryEventType,
    val date: Date,
    val organizationName: String? = null,
    val panelName: String? = null,
    val deviceName: String? = null,
    val reader: String? = null,
    val isSuccess: Boolean? = null,
    val errorMessage: String? = null,
    val actor: HistoryActorType? = null,
    val credentialTypes: List<CredentialType>? = null,
    val email: String? = null
) {
    /**
     * Compile-time constants, so they work in annotation arguments and string templates; each one
     * names the column for the field of matching meaning.
     */
    companion object {
        const val TABLE_NAME = "history"

        const val ID_COLUMN = "id"
        const val RESULT = "result"
        const val TYPE = "type"
        const val DATE = "date"
        const val ORGANIZATION_NAME = "organization_name"
        const val PANEL_NAME = "panel_name"
        const val DEVICE_NAME = "device_name"
        const val READER = "reader"
        const val IS_SUCCESS = "is_success"
        const val ERROR_MESSAGE = "error_message"
        const val ACTOR = "actor"
        const val CREDENTIAL_TYPE = "credential_type"
        const val EMAIL_COLUMN = "email"
    }
}
