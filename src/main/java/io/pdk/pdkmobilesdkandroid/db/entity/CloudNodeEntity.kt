/*
 * Room entity for one cloud_node row, linking a named node to its organization, with an optional
 * credentials id, serial number and online flag. The companion holds the table and column names
 * that the annotations use. isOnline has no @ColumnInfo, so Room stores it under its property
 * name.
 */
package io.pdk.pdkmobilesdkandroid.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import io.pdk.pdkmobilesdkandroid.network.rest.response.PanelResponse

@Entity(tableName = CloudNodeEntity.TABLE_NAME)
data class CloudNodeEntity(
    @PrimaryKey
    @ColumnInfo(name = CloudNodeEntity.ID_COLUMN)
    val id: String,

    @ColumnInfo(name = CloudNodeEntity.ORGANIZATION_ID_COLUMN)
    val organizationId: String,

    @ColumnInfo(name = CloudNodeEntity.NAME_COLUMN)
    val name: String,

    @ColumnInfo(name = CloudNodeEntity.CREDENTIALS_ID_COLUMN)
    val credentialsId: Int? = null,

    @ColumnInfo(name = CloudNodeEntity.SERIAL_NUMBER_COLUMN)
    val serialNumber: String? = null,

    val isOnline: Boolean? = null,
) {
    /**
     * Builds a node from a panel response, taking its id and name. serialNumber and isOnline stay
     * null, and credentialsId stays null unless one is passed.
     */
    constructor(
        panel: PanelResponse,
        organizationId: String,
        credentialId: Int? = null,
    ) : this(
        id = panel.id,
        organizationId = organizationId,
        name = panel.name,
        credentialsId = credentialId,
    )

    companion object {
        const val TABLE_NAME = "cloud_node"
        const val ID_COLUMN = "id"
        const val ORGANIZATION_ID_COLUMN = "organization_id"
        const val NAME_COLUMN = "name"
        const val CREDENTIALS_ID_COLUMN = "credentials_id"
        const val SERIAL_NUMBER_COLUMN = "serial_number"

        // No column of this entity uses either deprecated name.
        @Deprecated("Deprecated in 12 DB version. Use credentials_id for check is legacy or note. (isLegacy = credentials_id != null)")
        const val IS_LEGACY_COLUMN = "is_legacy"

        @Deprecated("Deprecated in 12 DB version. Use systemId in organization table.")
        const val SYSTEM_ID_COLUMN = "system_id"
    }
}
