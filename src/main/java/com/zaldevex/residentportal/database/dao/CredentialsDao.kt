/*
 * Declares the Room queries on the credentials table that DatabaseRepository calls. Reads take the
 * newest row, and most updates pick rows by username and return how many rows changed.
 */
package com.zaldevex.residentportal.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zaldevex.residentportal.database.model.CredentialEntity

@Dao
interface CredentialsDao {

    /**
     * Treats the row with the highest id as the active one; returns null when the table is empty.
     */
    @Query("SELECT * FROM credentials ORDER BY id DESC LIMIT 1")
    suspend fun fetchActiveCredentials() : CredentialEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCredentials(credentialEntity: CredentialEntity?)

    /**
     * Matches the existing row by primary key; an entity that is not already stored is not
     * inserted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateCredentials(credentialEntity: CredentialEntity?)

    /**
     * Sets username to the value it is matched on, so the username never changes here; a null
     * username matches no row, because NULL = NULL is not true in SQL.
     */
    @Query(
        value = "UPDATE credentials SET auth_token = :authToken, username = :username, password = :password, fcm_token = :fcmToken " +
        "WHERE username = :username"
    )
    suspend fun updateCredentialsByUsername(username: String?, authToken: String?, password: String?, fcmToken: String?) : Int

    @Query(
        value = "UPDATE credentials SET bmx_username = :username, bmx_password = :password " +
        "WHERE username = :activeUserName"
    )
    suspend fun updateBMXUserByUsername(username: String, password: String, activeUserName: String?) : Int

    @Query(
        value = "UPDATE credentials SET auth_token = :authToken " +
        "WHERE username = :username"
    )
    suspend fun updateAuthTokenByUsername(username: String?, authToken: String?): Int

    @Query(
        value = "UPDATE credentials SET fcm_token = :fcmToken " +
                "WHERE username = :username"
    )
    suspend fun updateFcmTokenByUsername(username: String?, fcmToken: String?): Int

    /**
     * Has no WHERE clause, so every row in the table gets this username.
     */
    @Query(
        value = "UPDATE credentials SET username = :username "
    )
    suspend fun updateUsername(username: String?): Int

    @Query(
        value = "UPDATE credentials SET password = :password " +
        "WHERE username = :username"
    )
    suspend fun updatePasswordByUsername(username: String?, password: String?): Int

    /**
     * Empties the table, after which fetchActiveCredentials returns null.
     */
    @Query("DELETE FROM credentials")
    suspend fun deleteCredentials()
}
