/*
 * Room entity for one credentials_state row, holding a PermissionState for each of touch, red and
 * token, plus an isDeleted flag.
 */
package io.pdk.pdkmobilesdkandroid.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import io.pdk.pdkmobilesdkandroid.model.PermissionState

@Entity(tableName = CredentialStateEntity.TABLE_NAME)
data class CredentialStateEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = CredentialStateEntity.ID_COLUMN)
    val id: Int,

    @ColumnInfo(name = CredentialStateEntity.TOUCH_COLUMN)
    val touch: PermissionState,

    @ColumnInfo(name = CredentialStateEntity.RED_COLUMN)
    val red: PermissionState,

    @ColumnInfo(name = CredentialStateEntity.TOKEN_COLUMN)
    val token: PermissionState,

    @ColumnInfo(name = CredentialStateEntity.IS_DELETED_COLUMN)
    val isDeleted: Boolean,
) {
    /**
     * Passes id 0, which Room's autoGenerate treats as unset, so SQLite assigns a new id on
     * insert. isDeleted defaults to false.
     */
    constructor(
        touch: PermissionState,
        red: PermissionState,
        token: PermissionState,
        isDeleted: Boolean = false,
    ) : this(
        id = 0,
        touch = touch,
        red = red,
        token = token,
        isDeleted = isDeleted,
    )

    /**
     * TABLE_NAME is credentials_state, a different table from the credential_sharing_state table
     * that OrganizationDao's error queries read.
     */
    companion object {
        const val TABLE_NAME = "credentials_state"
        const val ID_COLUMN = "id"
        const val TOUCH_COLUMN = "touch"
        const val RED_COLUMN = "red"
        const val TOKEN_COLUMN = "token"
        const val IS_DELETED_COLUMN = "is_deleted"
    }
}
