/*
 * Defines the Room row for the "device" table, one per door, keyed by the door id. Each row can be
 * built directly or from one of two REST door shapes. The two secondary constructors read the same
 * door fields but take the panel id from different places. They never read the relay and DPS flags
 * from the response, so these flags stay false unless the caller passes current values.
 */
package io.pdk.pdkmobilesdkandroid.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import io.pdk.pdkmobilesdkandroid.model.DevicePublicIcon
import io.pdk.pdkmobilesdkandroid.model.DeviceType
import io.pdk.pdkmobilesdkandroid.network.rest.response.Door
import io.pdk.pdkmobilesdkandroid.network.rest.response.SystemDoor

/**
 * Every column name comes from the companion constants, so renaming a column means changing only
 * its constant. The dps column is declared with SQL default 0, which matches the Kotlin default
 * false.
 */
@Entity(tableName = DeviceEntity.TABLE_NAME)
data class DeviceEntity(
    @PrimaryKey
    @ColumnInfo(name = ID_COLUMN)
    val id: String,
    @ColumnInfo(name = PANEL_ID_COLUMN)
    val panelId: String,
    @ColumnInfo(name = NAME_COLUMN)
    val name: String,
    @ColumnInfo(name = READER_ID_COLUMN)
    val readerId: String? = null,
    @ColumnInfo(name = TYPE_COLUMN)
    val type: DeviceType,
    @ColumnInfo(name = PUBLIC_ICON_COLUMN)
    val publicIcon: DevicePublicIcon,
    @ColumnInfo(name = ALLOWED_COLUMN)
    val allowed: Boolean,
    @ColumnInfo(name = RELAY_OPEN_COLUMN)
    val relayOpen: Boolean,
    @ColumnInfo(name = DPS_COLUMN, defaultValue = "0")
    val dps: Boolean = false,
    @ColumnInfo(name = DPS_OPEN_COLUMN)
    val dpsOpen: Boolean,
    @ColumnInfo(name = READER_SERIAL_NUMBER)
    val readerSerialNumber: String? = null
) {

    /**
     * The panel id is not read from the door; it is the cloudNodeId argument. The reader serial
     * number comes from the door itself.
     */
    constructor(
        door: Door,
        cloudNodeId: String,
        relayOpen: Boolean = false,
        dps: Boolean = false,
        dpsOpen: Boolean = false
    ) : this(
        door.id,
        cloudNodeId,
        door.name,
        door.readerId,
        DeviceType.findByValue(door.type),
        DevicePublicIcon.findByValue(door.publicIcon),
        door.allowed,
        relayOpen,
        dps,
        dpsOpen,
        door.readerSerialNumber,
    )

    /**
     * Both panelId and readerSerialNumber come from door.cloudNode. Here the stored reader serial
     * number is the cloud node's serial number, unlike the Door constructor.
     */
    constructor(
        door: SystemDoor,
        relayOpen: Boolean = false,
        dps: Boolean = false,
        dpsOpen: Boolean = false
    ) : this(door.id,
        door.cloudNode.id,
        door.name,
        door.readerId,
        DeviceType.findByValue(door.type),
        DevicePublicIcon.findByValue(door.publicIcon),
        door.allowed,
        relayOpen,
        dps,
        dpsOpen,
        door.cloudNode.serialNumber)

    companion object {
        const val TABLE_NAME = "device"

        const val ID_COLUMN = "id"
        /**
         * Deprecated in 12 DB version. Use systemId in organization table.
         */
        @Deprecated("Deprecated in 12 DB version. Use systemId in organization table.")
        const val SYSTEM_ID_COLUMN = "system_id"
        const val PANEL_ID_COLUMN = "panel_id"
        const val NAME_COLUMN = "name"
        const val READER_ID_COLUMN = "reader_id"
        const val TYPE_COLUMN = "type"
        const val PUBLIC_ICON_COLUMN = "public_icon"
        const val ALLOWED_COLUMN = "allowed"
        const val RELAY_OPEN_COLUMN = "relay_open"
        const val DPS_COLUMN = "dps"
        const val DPS_OPEN_COLUMN = "dps_open"
        const val READER_SERIAL_NUMBER = "reader_serial_number"
    }
}
