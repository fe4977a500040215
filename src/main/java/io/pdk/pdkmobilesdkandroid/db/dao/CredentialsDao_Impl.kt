/*
 * Maps credential-state rows to and from CredentialStateEntity and keeps them in step with the
 * cloud nodes and organizations that reference them. Every statement except the one in
 * getIdByRowId goes through the write, select and observe helpers, which expand list arguments
 * into placeholders and bind booleans as 1 or 0. Bulk updates reach rows either by their own ids
 * or through the credentials_id of given nodes or organizations, using the OF_NODES and
 * OF_ORGANIZATIONS subqueries. The delete-if methods also require all three permission columns to
 * hold one state, and getCredentials merges both owners into one flow that re-emits when any of
 * the three tables changes.
 */
package io.pdk.pdkmobilesdkandroid.db.dao

import android.database.Cursor
import androidx.room.RoomDatabase
import io.pdk.pdkmobilesdkandroid.db.entity.CredentialStateEntity
import io.pdk.pdkmobilesdkandroid.db.relation.CredentialsResult
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import kotlinx.coroutines.flow.Flow

/**
 * CredentialsDao on `credentials_state`. The queries in CredentialsDao's annotations name a `credentialstate`
 * table and columns that the entities don't declare, so these statements follow the entity schema. Cloud nodes and organizations point at their row through
 * credentials_id, and deleting a row deletes the node or organization that points at it.
 */
class CredentialsDao_Impl(private val db: RoomDatabase) : CredentialsDao {

    /**
     * When id is 0 the id column is left out, so the database chooses the key; any other id is
     * written as given. Enum columns are stored by name, and the result is the row ID from
     * executeInsert.
     */
    private suspend fun insert(obj: CredentialStateEntity, conflict: String): Long =
        if (obj.id == 0) {
            db.write("INSERT OR $conflict INTO `credentials_state` (`touch`,`red`,`token`,`is_deleted`) VALUES (?,?,?,?)",
                obj.touch.name, obj.red.name, obj.token.name, obj.isDeleted, insert = true)
        } else {
            db.write("INSERT OR $conflict INTO `credentials_state` (`id`,`touch`,`red`,`token`,`is_deleted`) VALUES (?,?,?,?,?)",
                obj.id, obj.touch.name, obj.red.name, obj.token.name, obj.isDeleted, insert = true)
        }

    /**
     * IGNORE keeps an existing conflicting row untouched and skips this one.
     */
    override suspend fun insertItem(obj: CredentialStateEntity): Long = insert(obj, "IGNORE")

    override suspend fun insertWithReplace(obj: CredentialStateEntity): Long = insert(obj, "REPLACE")

    /**
     * Each element is written in its own transaction, so an exception partway leaves the earlier
     * elements stored; the returned row IDs are discarded.
     */
    override suspend fun insertWithReplace(objList: List<CredentialStateEntity>) = objList.forEach { insert(it, "REPLACE") }

    /**
     * Matches by id alone, so an entity whose id is not in the table changes no row.
     */
    override suspend fun updateItem(obj: CredentialStateEntity) {
        db.write("UPDATE `credentials_state` SET `touch` = ?, `red` = ?, `token` = ?, `is_deleted` = ? WHERE `id` = ?",
            obj.touch.name, obj.red.name, obj.token.name, obj.isDeleted, obj.id)
    }

    override suspend fun deleteItem(obj: CredentialStateEntity) {
        db.write("DELETE FROM `credentials_state` WHERE `id` = ?", obj.id)
    }

    /**
     * One statement for the whole list: ids [4, 7] become `id IN (?,?)`, and an empty list deletes
     * nothing.
     */
    override suspend fun deleteAll(objList: List<CredentialStateEntity>) {
        db.write("DELETE FROM `credentials_state` WHERE `id` IN (?)", objList.map { it.id })
    }

    /**
     * The query reads all three listed tables; a change in a table left off this list would not
     * re-emit.
     */
    override fun getCredentials(): Flow<List<CredentialsResult>> =
        db.observe(arrayOf("credentials_state", "cloud_node", "organization"), CREDENTIALS) {
            // Organization rows carry NULL in cloud_node_id, hence stringOrNull; the state columns
            // come from cs.* and feed toEntity.
            CredentialsResult(it.string("organization_id"), it.stringOrNull("cloud_node_id"), it.string("name"), it.toEntity())
        }

    /**
     * State is bound first because the SET placeholder precedes every placeholder in where.
     * Returns the changed-row count from executeUpdateDelete.
     */
    private suspend fun set(column: String, state: String, where: String, vararg args: Any?): Int =
        db.write("UPDATE credentials_state SET $column = ? WHERE $where", state, *args).toInt()

    /**
     * Sets token on the listed ids whatever its current value; the changed-row count is discarded.
     */
    override suspend fun updateToken(credentialIds: List<Int>, state: String) {
        set("token", state, "id IN (?)", credentialIds)
    }

    override suspend fun updateTouchCredential(credentialIds: List<Int>, state: String) {
        set("touch", state, "id IN (?)", credentialIds)
    }

    override suspend fun updateRedCredential(credentialIds: List<Int>, state: String) {
        set("red", state, "id IN (?)", credentialIds)
    }

    /**
     * Compare-and-set: only rows whose token still equals currentState move to state, so the
     * returned count tells how many moved.
     */
    override suspend fun updateTokenCredentialWithState(credentialIds: List<Int>, state: String, currentState: String) =
        set("token", state, "id IN (?) AND token = ?", credentialIds, currentState)

    override suspend fun updateTouchCredentialWithState(credentialIds: List<Int>, state: String, currentState: String) =
        set("touch", state, "id IN (?) AND touch = ?", credentialIds, currentState)

    override suspend fun updateRedCredentialWithState(credentialIds: List<Int>, state: String, currentState: String) =
        set("red", state, "id IN (?) AND red = ?", credentialIds, currentState)

    /**
     * For nodes [a, b] and state s the SQL becomes `... WHERE id IN (SELECT credentials_id FROM
     * cloud_node WHERE id IN (?,?)) AND token != ?`, bound as s, a, b, s. Rows already at s are
     * skipped and not counted.
     */
    override suspend fun updateTokenCredentialForCloudNode(cloudNodeIds: List<String>, state: String) =
        set("token", state, "id IN ($OF_NODES) AND token != ?", cloudNodeIds, state)

    override suspend fun updateTouchCredentialForCloudNode(cloudNodeIds: List<String>, state: String) =
        set("touch", state, "id IN ($OF_NODES) AND touch != ?", cloudNodeIds, state)

    override suspend fun updateRedCredentialForCloudNode(cloudNodeIds: List<String>, state: String) =
        set("red", state, "id IN ($OF_NODES) AND red != ?", cloudNodeIds, state)

    /**
     * Same shape as the cloud-node variant, reached through organization.credentials_id.
     */
    override suspend fun updateTokenCredentialForOrganization(organizationIds: List<String>, state: String) =
        set("token", state, "id IN ($OF_ORGANIZATIONS) AND token != ?", organizationIds, state)

    override suspend fun updateTouchCredentialForOrganization(organizationIds: List<String>, state: String) =
        set("touch", state, "id IN ($OF_ORGANIZATIONS) AND touch != ?", organizationIds, state)

    override suspend fun updateRedCredentialForOrganization(organizationIds: List<String>, state: String) =
        set("red", state, "id IN ($OF_ORGANIZATIONS) AND red != ?", organizationIds, state)

    /**
     * The boolean is bound as 1 or 0, matching how toEntity reads is_deleted.
     */
    override suspend fun updateIsDeleted(id: Int, isDeleted: Boolean) {
        db.write("UPDATE credentials_state SET is_deleted = ? WHERE id = ?", isDeleted, id)
    }

    override suspend fun updateIsDeletedForCloudNode(cloudNodeId: String, isDeleted: Boolean) {
        db.write("UPDATE credentials_state SET is_deleted = ? WHERE id IN ($OF_NODES)", isDeleted, listOf(cloudNodeId))
    }

    override suspend fun updateIsDeletedForOrganization(organizationId: String, isDeleted: Boolean) {
        db.write("UPDATE credentials_state SET is_deleted = ? WHERE id IN ($OF_ORGANIZATIONS)", isDeleted, listOf(organizationId))
    }

    /**
     * ALL_IN_STATE takes its placeholders in token, red, touch order, so currentState is passed
     * three times; a row is deleted only when all three columns hold it.
     */
    override suspend fun deleteIfEmpty(ids: List<Int>, currentState: String) {
        db.write("DELETE FROM credentials_state WHERE id IN (?) AND $ALL_IN_STATE", ids, currentState, currentState, currentState)
    }

    override suspend fun deleteIfCloudNodeEmpty(cloudNodeIds: List<String>, currentState: String) {
        db.write("DELETE FROM credentials_state WHERE id IN ($OF_NODES) AND $ALL_IN_STATE", cloudNodeIds, currentState, currentState, currentState)
    }

    override suspend fun deleteIfOrganizationEmpty(organizationIds: List<String>, currentState: String) {
        db.write("DELETE FROM credentials_state WHERE id IN ($OF_ORGANIZATIONS) AND $ALL_IN_STATE", organizationIds, currentState, currentState, currentState)
    }

    /**
     * Covers every row referenced by any cloud node, with no id filter; only the three
     * ALL_IN_STATE arguments are bound.
     */
    override suspend fun deleteEmptyCloudNodes(currentState: String) {
        db.write("DELETE FROM credentials_state WHERE id IN (SELECT credentials_id FROM cloud_node) AND $ALL_IN_STATE", currentState, currentState, currentState)
    }

    override suspend fun deleteEmptyOrganizations(currentState: String) {
        db.write("DELETE FROM credentials_state WHERE id IN (SELECT credentials_id FROM organization) AND $ALL_IN_STATE", currentState, currentState, currentState)
    }

    /**
     * Unconditional: the nodes' rows are deleted whatever their state.
     */
    override suspend fun deleteCredentialsForCloudNodes(cloudNodeIds: List<String>) {
        db.write("DELETE FROM credentials_state WHERE id IN ($OF_NODES)", cloudNodeIds)
    }

    override suspend fun deleteCredentialsForOrganizations(organizationIds: List<String>) {
        db.write("DELETE FROM credentials_state WHERE id IN ($OF_ORGANIZATIONS)", organizationIds)
    }

    /**
     * Null when the node is absent or no row matches its credentials_id.
     */
    override suspend fun getByCloudNodeId(cloudNodeId: String): CredentialStateEntity? =
        db.select("SELECT * FROM credentials_state WHERE id IN ($OF_NODES)", listOf(cloudNodeId)) { it.toEntity() }.firstOrNull()

    override suspend fun getByOrganizationId(organizationId: String): CredentialStateEntity? =
        db.select("SELECT * FROM credentials_state WHERE id IN ($OF_ORGANIZATIONS)", listOf(organizationId)) { it.toEntity() }.firstOrNull()

    /**
     * count(*) without GROUP BY yields exactly one row, so first() returns 0 on an empty table.
     */
    override suspend fun countRedCredential(state: String): Int =
        db.select("SELECT count(*) FROM credentials_state WHERE red = ?", state) { it.getInt(0) }.first()

    override suspend fun countTouchCredential(state: String): Int =
        db.select("SELECT count(*) FROM credentials_state WHERE touch = ?", state) { it.getInt(0) }.first()

    /**
     * Synchronous, unlike the other methods, and assertNotMainThread rejects main-thread callers.
     * Maps a row ID, such as insertItem returns, back to id, or null when no row has it.
     */
    override fun getIdByRowId(id: Long): Int? {
        db.assertNotMainThread()
        return db.query("SELECT DISTINCT id FROM credentials_state WHERE rowid = ?", arrayOf(id)).use {
            if (it.moveToFirst()) it.getInt(0) else null
        }
    }

    /**
     * Reads by column name, so it works on both `SELECT *` and the cs.* columns of CREDENTIALS;
     * any nonzero is_deleted means true.
     */
    private fun Cursor.toEntity() = CredentialStateEntity(
        getInt(getColumnIndexOrThrow("id")),
        PermissionState.findByValue(string("touch")),
        PermissionState.findByValue(string("red")),
        PermissionState.findByValue(string("token")),
        getInt(getColumnIndexOrThrow("is_deleted")) != 0
    )

    companion object {
        private const val OF_NODES = "SELECT credentials_id FROM cloud_node WHERE id IN (?)"
        private const val OF_ORGANIZATIONS = "SELECT credentials_id FROM organization WHERE id IN (?)"
        // Placeholder order is token, red, touch.
        private const val ALL_IN_STATE = "token = ? AND red = ? AND touch = ?"
        // UNION ALL keeps duplicates, so a row referenced by both a node and an organization
        // appears once per owner; ORDER BY name sorts the combined result.
        private const val CREDENTIALS =
            "SELECT cn.organization_id AS organization_id, cn.id AS cloud_node_id, cn.name AS name, cs.* " +
                "FROM cloud_node cn INNER JOIN credentials_state cs ON cn.credentials_id = cs.id " +
                "UNION ALL SELECT o.id AS organization_id, NULL AS cloud_node_id, o.name AS name, cs.* " +
                "FROM organization o INNER JOIN credentials_state cs ON o.credentials_id = cs.id ORDER BY name"

        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
