/*
 * Stores and reads a user's profile, device certificates, lock shared secrets and lock permissions
 * in a local SQL database through the injected Database wrapper. Most writes update first and
 * insert only when no row changed, matching rows through WHERE clauses built as strings with
 * single quotes doubled. savePermission writes one row each into the locks, devices and
 * Permissions tables, and removeMissingPermissionsAndSharedSecrets later prunes rows whose ids are
 * absent from a supplied map. getPermission and getKeyInfo return open cursors and leave closing
 * them to the caller.
 */
package com.nortafen.sdk.common.persistence

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import com.google.gson.Gson
import com.nortafen.sdk.commercial.network.wallet.values.Permission
import com.nortafen.sdk.residential.network.legacy.model.UserFeature
import com.nortafen.sdk.support.crypto.DeviceCredentials
import com.nortafen.sdk.support.logging.Unilog
import com.nortafen.sdk.support.util.Assert
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONArray
import org.json.JSONObject

@Singleton
class UniKeyDatabase
@Inject
constructor(private val database: Database, private val context: Context) {

  fun clear() {
    Database.safeDelete(context)
  }

  private fun readColumn(cursor: Cursor, columnName: String): String? =
      cursor.getStringAtColumnNamed(columnName)

  // Quotes are doubled so the value stays inside the SQL string literal
  private fun escapeSqlLiteral(value: Any?): String = value.toString().replace("'", "''")

  fun upsertSecret(lockId: UUID, secret: String?): Boolean {
    val toInsert = ContentValues().apply {
      put("_id", lockId.toString())
      put("LockSharedSecret", secret)
    }

    // A UUID string holds only hex digits and dashes, so the id is placed in the clause unescaped;
    // insert runs only when the update matched no row.
    return database.update("Locks", toInsert, "_id='$lockId'") > 0L ||
        database.insert("Locks", toInsert) > 0L
  }

  // Maps the stored Verified bits from saveProfileJsonToDatabase: 0 and 2 (security questions
  // only) give 0, 1 gives 1, 3 gives 3, and any other value or a null cursor gives -1.
  fun getVerificationCode(userId: String): Int {
    val columns = arrayOf("UserID", "Verified")
    // Quotes are doubled so the id stays inside the SQL string literal
    val cursor = database.query("profile", columns, "UserID='${userId.replace("'", "''")}'")

    var result = -1
    if (cursor != null) {
      val length = cursor.count
      Assert.that(length > 0)
      if (length > 0) {
        cursor.moveToFirst()
        when (cursor.getInt(cursor.getColumnIndex("Verified"))) {
          0 -> result = 0
          1 -> result = 1
          2 -> result = 0
          3 -> result = 3
        }
      }
      cursor.close()
    }
    return result
  }

  // Reads only the first Certificates row; UUID.fromString and the !! calls throw if a column is
  // null or the UUID text is malformed.
  fun getIncompleteMobileDeviceCertPair(): DeviceCredentials? {
    val deviceCertificatePairs = database.query("Certificates", null, null)

    if (deviceCertificatePairs.moveToFirst()) {
      val uuid = UUID.fromString(readColumn(deviceCertificatePairs, "UUID"))
      val publicCert = readColumn(deviceCertificatePairs, "SignedPublicCertificate")!!
      val privateEncryptKey = readColumn(deviceCertificatePairs, "PrivateKey")!!
      val privateSigningKey =
          readColumn(deviceCertificatePairs, "PrivateSigningKey")!!

      val result = DeviceCredentials(uuid, publicCert, privateEncryptKey, privateSigningKey)

      deviceCertificatePairs.close()
      return result
    } else {
      deviceCertificatePairs.close()
    }

    return null
  }

  // Binds the lock id as a query argument; the returned cursor stays open.
  fun getPermission(lockId: UUID): Cursor {
    return database.database
        .rawQuery("SELECT * FROM devices WHERE lock_id = ?", arrayOf(lockId.toString()))
  }

  // Yields one row per matching permission, lock and device combination; the returned cursor stays
  // open.
  fun getKeyInfo(): Cursor {
    return database.database.rawQuery(
        "SELECT * " +
            "FROM permissions " +
            "JOIN locks ON permissions.lock_id = locks._id " +
            "JOIN devices ON locks._id = devices.lock_id",
        null)
  }

  /**
   * Saves a user's Profile to the database.
   */
  fun saveProfileJsonToDatabase(result: JSONObject) {
    // Any exception, such as a missing required JSON field, is logged and ends the save, so
    // features already rewritten above stay rewritten even if the profile row is not saved.
    try {
      val profile = result.getJSONObject("profile")
      val toInsert = ContentValues()
      val userId = result.getString("id")

      toInsert.put("UserID", userId)
      toInsert.put("UserName", result.getString("username"))
      toInsert.put("FirstName", profile.getString("firstName"))
      toInsert.put("LastName", profile.getString("lastName"))

      val account = result.optJSONObject("account")
      var verified = 0

      // A missing "account" object leaves verified at 0.
      if (account != null && account.getBoolean("hasSecurityQuestions")) {
        // Bit 2 marks security questions and bit 1 a confirmed email; both true gives 3.
        verified = verified or 2
      }

      if (account != null && account.getBoolean("hasConfirmedEmail")) {
        verified = verified or 1
      }

      toInsert.put("Verified", verified)

      val rawUserFeatures: JSONArray? = result.optJSONArray("features")
      // An absent "features" array leaves the UserFeatures table untouched.
      rawUserFeatures?.let {
        val gson = Gson()
        val parsedUserFeatures = gson.fromJson(it.toString(), Array<UserFeature>::class.java)
        val userFeatures = parsedUserFeatures.toList()

        // Clears the rows of every user, not only this one, before inserting the parsed features.
        database.delete("UserFeatures", null)
        userFeatures.forEach { userFeature ->
          val cv = ContentValues().apply {
            userFeature.toContentValues(this)
            put("user_id", userId)
          }
          database.insert("UserFeatures", cv)
        }
      }

      val updated = database.update(
          "Profile",
          toInsert,
          "UserID='" + escapeSqlLiteral(result.getString("id")) + "'"
      )

      // Zero rows updated means no profile exists for this id, so a new row is inserted.
      if (updated <= 0) {
        Assert.that(database.insert("Profile", toInsert) != -1L)
      }
    } catch (e: Exception) {
      Unilog.wtf(e, "Couldn't save user data.")
    }
  }

  fun persistDevice(publicCertAndPrivateKeys: DeviceCredentials) {
    val device = ContentValues().apply {
      put("UUID", publicCertAndPrivateKeys.uuid.toString())
      put("PrivateKey", publicCertAndPrivateKeys.privateEncryptionKey)
      put("PrivateSigningKey", publicCertAndPrivateKeys.privateSigningKey)
      put("DeviceType", "phone")
      put("SignedPublicCertificate", publicCertAndPrivateKeys.publicCertificate)
    }

    // A plain insert, so repeated calls add rows; getIncompleteMobileDeviceCertPair reads only the
    // first.
    database.insert("Certificates", device)
  }

  @Throws(IllegalArgumentException::class)
  fun removeMissingPermissionsAndSharedSecrets(
      validLockIdToPermissionIdMap: Map<String, String>
  ) {
    // An empty map would otherwise build the invalid clause NOT ().
    if (validLockIdToPermissionIdMap.isEmpty()) {
      throw IllegalArgumentException("There are no permissions to remove!")
    }

    val existingPermissionLockIds = loadLockPermissionMap()

    // Example: map {A→p1, B→p2} and stored devices {A→p1, B→p9} give [A], so every lock except A
    // is deleted; with no match, no lock is deleted.
    val matchedLockIds = findEqualKeys(validLockIdToPermissionIdMap, existingPermissionLockIds)
    if (matchedLockIds.isNotEmpty()) {
      val equalLockIdSelection = "_id"
      val clause = getWhereClauseString(equalLockIdSelection, matchedLockIds)
      database.delete("Locks", clause)
    }

    val notEqualPermissionIdSelection = "_id"
    // These clauses delete Permissions and Devices rows whose permission id is not among the map's
    // values, p1 and p2 in the example.
    val notEqualClause = getWhereClauseString(
        notEqualPermissionIdSelection,
        validLockIdToPermissionIdMap.values
    )

    val notEqualLockIdSelection = "permission_id"
    val notEqualLockIdClause = getWhereClauseString(
        notEqualLockIdSelection,
        validLockIdToPermissionIdMap.values
    )

    database.delete("Permissions", notEqualClause)
    database.delete("Devices", notEqualLockIdClause)
  }

  fun removeAllPermissionsAndSharedSecrets() {
    Unilog.d("Removing all device permissions")
    database.delete("Permissions", null)
    database.delete("Devices", null)
    database.delete("Locks", null)
  }

  // Keyed by lock_id; when several device rows share a lock, the last one read wins.
  private fun loadLockPermissionMap(): MutableMap<String?, String?> {
    val existingPermissionLockIds = mutableMapOf<String?, String?>()
    val permissionsCursor = database.query(
        "Devices",
        arrayOf("lock_id", "permission_id"),
        null
    )

    if (permissionsCursor != null) {
      while (permissionsCursor.moveToNext()) {
        val lockId = readColumn(permissionsCursor, "lock_id")
        val permissionId = readColumn(permissionsCursor, "permission_id")
        existingPermissionLockIds[lockId] = permissionId
      }
      permissionsCursor.close()
    }
    return existingPermissionLockIds
  }

  // Keeps each key of the first map whose value equals the second map's value for that key; a key
  // missing from the second map yields null and never matches.
  private fun findEqualKeys(
      existingPermissionLockIds: Map<String, String>,
      toDelete: Map<String?, String?>
  ): MutableList<String> {
    val deletableLockIds = mutableListOf<String>()
    existingPermissionLockIds.keys.forEach {
      if (existingPermissionLockIds[it] == toDelete[it]) {
        deletableLockIds.add(it)
      }
    }
    return deletableLockIds
  }

  /**
   * Saves the lock, device and permission rows for the given permission.
   */
  fun savePermission(
      permission: Permission,
  ) {
    saveLock(permission)
    saveDeviceAndPermission(permission)
  }

  private fun saveLock(permission: Permission) {
    // Add the lock to Locks
    val cv2 = ContentValues().apply {
      // Only _id is written, so updating an existing lock leaves its LockSharedSecret intact.
      put("_id", permission.hardwareId)
    }

    Unilog.d(cv2.toString())

    upsertRow(
        database,
        "locks",
        cv2,
        "_id='" + escapeSqlLiteral(permission.hardwareId) + "'"
    )
  }

  // The insert result is ignored, so a failed insert passes silently.
  private fun upsertRow(
      database: Database,
      tableName: String,
      cv: ContentValues,
      whereClause: String
  ) {
    val rowsUpdated = database.update(tableName, cv, whereClause)
    if (rowsUpdated <= 0) {
      database.insert(tableName, cv)
    }
  }

  private fun saveDeviceAndPermission(permission: Permission) {
    // Devices and Permissions are both matched on lock_id, so each lock keeps one row and a newer
    // permission replaces the older one's id.
    val cv = ContentValues().apply {
      put("permission_id", permission.id)
      put("lock_id", permission.hardwareId)
      put("certificate", permission.certificate)
      put("deviceDbuToken", permission.sharedSecret)
    }
    Unilog.d(cv.toString())
    upsertRow(
        database,
        "devices",
        cv,
        "lock_id='" + escapeSqlLiteral(permission.hardwareId) + "'"
    )
    // Add to Permissions
    val cv3 = ContentValues().apply {
      put("_id", permission.id)
      put("lock_id", permission.hardwareId)
    }
    upsertRow(
        database,
        "Permissions",
        cv3,
        "lock_id='" + escapeSqlLiteral(permission.hardwareId) + "'"
    )
  }

  // The UUID goes into the clause unescaped, as in upsertSecret.
  fun getSecret(lockId: UUID): String? {
    val accounts = database.query(
        "Locks",
        arrayOf("_id", "LockSharedSecret"),
        "_id='" + lockId + "'"
    )
    var out: String? = null

    if (accounts == null) {
      return null
    }

    if (!accounts.moveToFirst()) {
      accounts.close()
      return null
    }

    out = accounts.getString(accounts.getColumnIndex("LockSharedSecret"))

    accounts.close()
    // A stored empty string is reported as null, the same as no secret.
    return if (out != null && out.isNotEmpty()) out else null
  }

  fun initialize() = database.initialize()

  companion object {
    // Builds a clause matching rows whose column equals none of the ids; column _id and ids [x, y]
    // give NOT (_id='x' OR _id='y').
    protected fun getWhereClauseString(idColumn: String?, ids: Collection<String>): String {
      val clause = StringBuilder("NOT (")
      var isFirst = true
      for (item in ids) {
        if (!isFirst) {
          clause.append(" OR ")
        }
        isFirst = false

        clause.append(idColumn)
        clause.append("='")
        // Quotes are doubled so the id stays inside the SQL string literal
        clause.append(item.replace("'", "''"))
        clause.append("'")
      }
      clause.append(")")

      return clause.toString()
    }
  }
}
