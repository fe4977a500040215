/*
 * Stores readers as serial number and organization id pairs, keyed by serial number. Single and
 * list writes each run in their own transaction through the shared write helper, while update
 * groups the inherited update logic into one transaction. getAll re-emits the whole table whenever
 * it changes.
 */
package io.pdk.pdkmobilesdkandroid.db.dao

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import io.pdk.pdkmobilesdkandroid.db.entity.ReaderEntity
import kotlinx.coroutines.flow.Flow

/**
 * ReaderDao on the `reader` table, keyed by serial number.
 */
class ReaderDao_Impl(private val db: RoomDatabase) : ReaderDao {

    /**
     * No id branch: the serial number is always written, so REPLACE overwrites the reader already
     * stored under it.
     */
    private suspend fun insert(obj: ReaderEntity, conflict: String): Long =
        db.write("INSERT OR $conflict INTO `reader` (`serialNumber`,`organizationId`) VALUES (?,?)", obj.serialNumber, obj.organizationId, insert = true)

    override suspend fun insertItem(obj: ReaderEntity): Long = insert(obj, "IGNORE")

    override suspend fun insertWithReplace(obj: ReaderEntity): Long = insert(obj, "REPLACE")

    /**
     * Rows are written one at a time, each in its own transaction.
     */
    override suspend fun insertWithReplace(objList: List<ReaderEntity>) = objList.forEach { insert(it, "REPLACE") }

    override suspend fun updateItem(obj: ReaderEntity) {
        db.write("UPDATE `reader` SET `organizationId` = ? WHERE `serialNumber` = ?", obj.organizationId, obj.serialNumber)
    }

    override suspend fun deleteItem(obj: ReaderEntity) {
        db.write("DELETE FROM `reader` WHERE `serialNumber` = ?", obj.serialNumber)
    }

    override suspend fun deleteAll(objList: List<ReaderEntity>) {
        db.write("DELETE FROM `reader` WHERE `serialNumber` IN (?)", objList.map { it.serialNumber })
    }

    override fun getAll(): Flow<List<ReaderEntity>> =
        db.observe(arrayOf("reader"), "SELECT * FROM reader") { ReaderEntity(it.string("serialNumber"), it.string("organizationId")) }

    /**
     * LIKE, not =, so % or _ in serialNumber act as wildcards and ASCII case is ignored.
     */
    override suspend fun delete(serialNumber: String) {
        db.write("DELETE FROM reader WHERE serialNumber LIKE ?", serialNumber)
    }

    /**
     * withTransaction makes the writes of the inherited update commit or roll back together; the
     * nested write calls join that transaction.
     */
    override suspend fun update(update: List<ReaderEntity>, remove: List<ReaderEntity>) =
        db.withTransaction { super.update(update, remove) }

    /**
     * Exact match, unlike delete.
     */
    override suspend fun deleteReaderByOrganization(organizationId: String) {
        db.write("DELETE FROM reader WHERE organizationId = ?", organizationId)
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
