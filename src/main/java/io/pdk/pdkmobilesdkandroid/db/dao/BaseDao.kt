/*
 * Declares the generic insert, update and delete operations that every entity DAO here inherits,
 * with Room generating their bodies.
 */
package io.pdk.pdkmobilesdkandroid.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

@Dao
interface BaseDao<T> {
    // Returns -1 when the row already exists.
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertItem(obj: T): Long

    @Update
    suspend fun updateItem(obj: T)

    @Delete
    suspend fun deleteItem(obj: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWithReplace(objList: List<T>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWithReplace(obj: T): Long

    /**
     * Deletes only the rows whose primary keys match the given objects, not the whole table.
     */
    @Delete
    suspend fun deleteAll(objList: List<T>)
}
