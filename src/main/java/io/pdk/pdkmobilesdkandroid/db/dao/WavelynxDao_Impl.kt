/*
 * Stores wavelynx rows holding kmd, cp, a device UID and an optional organization id. Writes
 * follow the other DAOs: a zero id leaves the key to SQLite, conflicts are ignored or replaced,
 * and lists go one row at a time. deleteGlobalCredentials removes rows that have no organization
 * or point at one missing from the organization table, and delete removes one organization's rows.
 */
package io.pdk.pdkmobilesdkandroid.db.dao

import androidx.room.RoomDatabase
import io.pdk.pdkmobilesdkandroid.db.entity.WavelynxEntity
import kotlinx.coroutines.flow.Flow

/**
 * WavelynxDao on the `wavelynx` table. An id of 0 lets SQLite assign the next id.
 */
class WavelynxDao_Impl(private val db: RoomDatabase) : WavelynxDao {

    private suspend fun insert(obj: WavelynxEntity, conflict: String): Long =
        if (obj.id == 0L) {
            db.write("INSERT OR $conflict INTO `wavelynx` (`kmd`,`cp`,`deviceUid`,`organizationId`) VALUES (?,?,?,?)", obj.kmd, obj.cp, obj.deviceUid, obj.organizationId, insert = true)
        } else {
            db.write("INSERT OR $conflict INTO `wavelynx` (`id`,`kmd`,`cp`,`deviceUid`,`organizationId`) VALUES (?,?,?,?,?)", obj.id, obj.kmd, obj.cp, obj.deviceUid, obj.organizationId, insert = true)
        }

    override suspend fun insertItem(obj: WavelynxEntity): Long = insert(obj, "IGNORE")

    override suspend fun insertWithReplace(obj: WavelynxEntity): Long = insert(obj, "REPLACE")

    override suspend fun insertWithReplace(objList: List<WavelynxEntity>) = objList.forEach { insert(it, "REPLACE") }

    override suspend fun updateItem(obj: WavelynxEntity) {
        db.write("UPDATE `wavelynx` SET `kmd` = ?, `cp` = ?, `deviceUid` = ?, `organizationId` = ? WHERE `id` = ?", obj.kmd, obj.cp, obj.deviceUid, obj.organizationId, obj.id)
    }

    override suspend fun deleteItem(obj: WavelynxEntity) {
        db.write("DELETE FROM `wavelynx` WHERE `id` = ?", obj.id)
    }

    override suspend fun deleteAll(objList: List<WavelynxEntity>) {
        db.write("DELETE FROM `wavelynx` WHERE `id` IN (?)", objList.map { it.id })
    }

    override fun getAll(): Flow<List<WavelynxEntity>> =
        db.observe(arrayOf("wavelynx"), "SELECT * FROM wavelynx") {
            // organizationId may be NULL, hence stringOrNull; the other columns are read as
            // non-null.
            WavelynxEntity(it.getLong(it.getColumnIndexOrThrow("id")), it.string("kmd"), it.string("cp"), it.string("deviceUid"), it.stringOrNull("organizationId"))
        }

    override suspend fun deleteGlobalCredentials() {
        // NULL needs its own IS NULL test, since `NULL NOT IN (...)` yields NULL and would keep
        // the row.
        db.write("DELETE FROM wavelynx WHERE organizationId IS NULL OR organizationId NOT IN (SELECT id FROM organization)")
    }

    override suspend fun delete(organizationId: String) {
        // LIKE matching, so % and _ act as wildcards; rows with NULL organizationId never match.
        db.write("DELETE FROM wavelynx WHERE organizationId LIKE ?", organizationId)
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
