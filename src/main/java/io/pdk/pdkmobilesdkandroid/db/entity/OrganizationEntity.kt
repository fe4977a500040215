/*
 * Defines the Room row for the "organization" table, keyed by organization id. It can be built
 * from an OrganizationResponse. Only id, name and system id come from the response; the
 * credentials id and previous cloud node id are supplied by the caller.
 */
package io.pdk.pdkmobilesdkandroid.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import io.pdk.pdkmobilesdkandroid.network.rest.response.OrganizationResponse

@Entity(tableName = OrganizationEntity.TABLE_NAME)
data class OrganizationEntity(
    @PrimaryKey
    @ColumnInfo(name = ID_COLUMN)
    val id: String,
    @ColumnInfo(name = NAME_COLUMN)
    val name: String,
    @ColumnInfo(name = SYSTEM_UUID_COLUMN)
    val systemUuid: String? = null,
    @ColumnInfo(name = CREDENTIALS_ID_COLUMN)
    val credentialsId: Int? = null,
    @ColumnInfo(name = PREVIOUS_CLOUD_NODE_ID_COLUMN)
    val prevCloudNodeId: String? = null
) {

    /**
     * The response's systemId is stored in the system_uuid column. credentialsId and
     * prevCloudNodeId default to null when the caller has no value for them.
     */
    constructor(
        organization: OrganizationResponse,
        credentialsId: Int? = null,
        prevCloudNodeId: String? = null
    ) : this(
        organization.id,
        organization.name,
        organization.systemId,
        credentialsId,
        prevCloudNodeId)

    companion object {
        const val TABLE_NAME = "organization"

        const val ID_COLUMN = "id"
        const val NAME_COLUMN = "name"
        const val SYSTEM_UUID_COLUMN = "system_uuid"
        const val CREDENTIALS_ID_COLUMN = "credentials_id"
        const val PREVIOUS_CLOUD_NODE_ID_COLUMN = "prev_cloud_node_id"
    }
}
