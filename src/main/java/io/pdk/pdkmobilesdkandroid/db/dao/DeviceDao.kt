/*
 * Reads and updates device rows, usually joined to cloudnode, so devices whose node row is missing
 * drop out of most results. Door position and relay state are written per node or across all of an
 * organization's nodes. Whole device lists are replaced through the inherited REPLACE insert.
 */
package io.pdk.pdkmobilesdkandroid.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import io.pdk.pdkmobilesdkandroid.db.entity.DeviceEntity
import kotlinx.coroutines.flow.Flow

/**
 * Data Access Object (DAO) for managing device-related database operations.
 */
@Dao
interface DeviceDao : BaseDao<DeviceEntity> {
    @Query("SELECT * FROM device d INNER JOIN cloudnode c ON d.cloudNodeId = c.id WHERE d.cloudNodeId =:cloudNodeId ORDER BY d.readerId")
    fun getCloudNodeDevices(cloudNodeId: String): Flow<List<DeviceEntity>>

    /**
     * A null organizationId compares as unknown in SQL, so it returns an empty list rather than
     * the devices without an organization.
     */
    @Transaction
    @Query(
        "SELECT * FROM device d INNER JOIN cloudnode c ON d.cloudNodeId = c.id WHERE d.organizationId =:organizationId ORDER BY devicename"
    )
    suspend fun getDevicesForOrganization(organizationId: String?): List<DeviceEntity>

    @Query("SELECT * FROM device AS d INNER JOIN cloudnode AS cno ON d.cloudNodeId = cno.id WHERE d.readerId =:reader")
    suspend fun getByReader(reader: String): DeviceEntity?

    @Query("SELECT * FROM device JOIN cloudnode AS cno ON device.cloudNodeId = cno.id WHERE device.readerId =:readerId ORDER BY devicename")
    suspend fun getByReaderID(readerId: String): DeviceEntity

    /**
     * The left join keeps devices with no matching node, unlike the other reads here.
     */
    @Query("SELECT * FROM device LEFT JOIN cloudnode ON device.cloudNodeId = cloudnode.id ORDER BY devicename")
    fun getAll(): Flow<List<DeviceEntity>>

    @Query("SELECT * FROM device JOIN cloudnode ON device.cloudNodeId = cloudnode.id WHERE device.cloudNodeId =:cloudNodeId AND device.readerId =:id")
    fun getByCloudNodeId(cloudNodeId: String, id: String): Flow<DeviceEntity>

    /**
     * Recording a door position also clears jammed; a null panel or reader id matches no row.
     */
    @Query("UPDATE device SET isDpsOpen = :isOpened, jammed = 0 WHERE cloudNodeId = :panelId AND readerId = :id ")
    suspend fun updateDpsOpen(panelId: String?, id: String?, isOpened: Boolean)

    /**
     * Writes isOpened into the jammed column without touching isDpsOpen.
     */
    @Query("UPDATE device SET jammed = :isOpened WHERE cloudNodeId = :panelId AND readerId = :id ")
    suspend fun updateRelay(panelId: String?, id: String?, isOpened: Boolean)

    /**
     * Applies to that reader id on every node of the organization, so one call can update several
     * rows.
     */
    @Query(
        "UPDATE device SET isDpsOpen = :isOpened, jammed = 0 WHERE cloudNodeId " +
            "IN (SELECT id FROM cloudnode WHERE organizationId = :organizationId) AND readerId = :id "
    )
    suspend fun updateSystemDpsOpen(organizationId: String?, id: String?, isOpened: Boolean)

    @Query(
        "UPDATE device SET jammed = :isOpened WHERE cloudNodeId IN " +
            "(SELECT id FROM cloudnode WHERE organizationId = :organizationId) AND readerId = :id "
    )
    suspend fun updateSystemRelay(organizationId: String?, id: String?, isOpened: Boolean)

    @Query("DELETE FROM device WHERE cloudNodeId =:cloudNodeId")
    suspend fun delete(cloudNodeId: String?)

    suspend fun insert(devices: List<DeviceEntity>) = insertWithReplace(devices)

    /**
     * The transaction applies both steps or neither. Replacement runs first, so a device that
     * appears in both lists ends up deleted.
     */
    @Transaction
    suspend fun update(updateDevices: List<DeviceEntity>, removedDevices: List<DeviceEntity>) {
        insertWithReplace(updateDevices)
        deleteAll(removedDevices)
    }
}
